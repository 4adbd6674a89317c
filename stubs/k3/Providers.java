// The ad SDK's dependency-injection runtime under its short names: yr1 is app.ads.wiring.LazyProvider (with
// its wrap c(p)), as1 hands out InstanceProvider, gs1 is SetProvider (c50 builds one),
// cs1 a map of its providers' values (bs1 builds one), es1 a map of the providers themselves (ds1 builds one).
package k3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.wiring.InstanceProvider;
import app.ads.wiring.LazyProvider;
import app.ads.wiring.Provider;
import app.ads.wiring.SetProvider;

final class yr1<T> extends LazyProvider<T> {
    yr1(is1<T> provider) {
        super((Provider<T>) provider);
    }

    /** Wraps the provider unless it already computes once. */
    static <T> is1<T> c(is1<T> provider) {
        return provider instanceof LazyProvider ? provider : new yr1<>(provider);
    }
}

final class as1 {
    static <T> is1<T> b(T value) {
        return InstanceProvider.of(value);
    }

    static <T> is1<T> c(T value) {
        return InstanceProvider.of(value);
    }
}

final class gs1<T> extends SetProvider<T> {
    /** Takes the single-value providers first, the collection providers second. */
    gs1(List<? extends is1<T>> singles, List<? extends is1<?>> collections) {
        super((List) singles, (List) collections);
    }

    static c50 b(int singles, int collections) {
        return new c50(singles, collections);
    }
}

final class c50 {
    private final List<is1> singles, collections;

    c50(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    void j(is1 single) {
        singles.add(single);
    }

    void b(is1 collection) {
        collections.add(collection);
    }

    gs1 n() {
        return new gs1(singles, collections);
    }
}

final class cs1<K, V> implements Provider<Map<K, V>> {
    private final Map<K, is1<V>> providers;

    cs1(Map<K, is1<V>> providers) {
        this.providers = providers;
    }

    static bs1 b(int size) {
        return new bs1(size);
    }

    /** The providers' values under their keys, in the providers' order, read anew on each call. */
    @Override
    public Map<K, V> get() {
        Map<K, V> values = new LinkedHashMap<>(r.d_2.r(providers.size()));
        for (Map.Entry<K, is1<V>> entry : providers.entrySet()) {
            values.put(entry.getKey(), entry.getValue().a());
        }
        return Collections.unmodifiableMap(values);
    }
}

final class bs1 {
    private final Map<String, is1> providers;

    bs1(int size) {
        providers = new LinkedHashMap<>(r.d_2.r(size));
    }

    void C(String key, is1 provider) {
        providers.put(key, provider);
    }

    cs1 D() {
        return new cs1(providers);
    }
}

final class es1 {
    static ds1 b(int size) {
        return new ds1(size);
    }
}

/** Keys each provider by the simple name of its class, the only name it is given. */
final class ds1 {
    private final Map<String, is1> providers;

    ds1(int size) {
        providers = new LinkedHashMap<>(r.d_2.r(size));
    }

    void C(is1 provider) {
        providers.put(provider.getClass().getSimpleName(), provider);
    }

    is1 D() {
        return InstanceProvider.of(Collections.unmodifiableMap(providers));
    }
}
