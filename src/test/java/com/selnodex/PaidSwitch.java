/*
 * Writes Set.of of the given levels into Selnodex's private static paidAccessLevels by reflection;
 * no arguments store an empty set, and duplicate levels make Set.of throw.
 */
package com.selnodex;

import java.lang.reflect.Field;
import java.util.Set;

/** Test-only switch of the billing stand-in: the given access levels answer active until reset with none. */
public final class PaidSwitch {
    private PaidSwitch() {
    }

    public static void set(String... accessLevels) throws ReflectiveOperationException {
        Field field = Selnodex.class.getDeclaredField("paidAccessLevels");
        field.setAccessible(true);
        field.set(null, Set.of(accessLevels));
    }
}
