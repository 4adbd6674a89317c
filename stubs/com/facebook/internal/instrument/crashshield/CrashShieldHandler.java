// Stand-in for the app-event SDK's crash guard: a class or object that has thrown once is marked, and its guarded code is skipped from then on.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> CRASHING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object target) {
        return CRASHING.contains(target);
    }

    public static void handleThrowable(Throwable error, Object target) {
        // This stub only marks the target and drops the error, while the SDK's handler also
        // records the error for its own crash reports.
        CRASHING.add(target);
    }
}
