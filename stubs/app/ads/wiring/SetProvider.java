// The ad SDK's dependency-injection runtime: a set made of the values of single providers and the
// contents of collection providers, gathered anew on each get().
package app.ads.wiring;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetProvider<T> implements Provider<Set<T>> {
    private final List<Provider<T>> singles;
    private final List<Provider<Collection<T>>> collections;

    protected SetProvider(List<Provider<T>> singles, List<Provider<Collection<T>>> collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (Provider<T> single : singles) {
            set.add(single.get());
        }
        for (Provider<Collection<T>> collection : collections) {
            set.addAll(collection.get());
        }
        return Collections.unmodifiableSet(set);
    }
}
