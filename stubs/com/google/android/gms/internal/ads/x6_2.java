// Stands in for the ad SDK's immutable set (obfuscated name) that w6_2 builds: its elements in insertion order.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class x6_2<T> extends AbstractSet<T> {
    private final Set<T> items;

    x6_2(Collection<T> items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
