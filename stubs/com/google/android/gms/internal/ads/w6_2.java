// Stands in for the ad SDK's immutable set builder (obfuscated name): adds collections (e) and elements (d) in
// order, then builds the set (f).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class w6_2<T> {
    private final List<T> items;

    public w6_2(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    public w6_2<T> e(Collection<? extends T> elements) {
        items.addAll(elements);
        return this;
    }

    public w6_2<T> d(T element) {
        items.add(element);
        return this;
    }

    public x6_2<T> f() {
        return new x6_2<>(items);
    }
}
