// Stand-in for the reactive runtime's function: an RxJava function that throws no checked exception.
package l8;

import io.reactivex.rxjava3.functions.Function;

public interface d_2<T, R> extends Function<T, R> {
    @Override
    R apply(T value);
}
