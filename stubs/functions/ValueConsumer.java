// Stand-in for the reactive runtime's consumer: an RxJava consumer that throws no checked exception.
package functions;

import io.reactivex.rxjava3.functions.Consumer;

public interface ValueConsumer<T> extends Consumer<T> {
    @Override
    void accept(T value);
}
