// Replacement for the crash reporter's native component proxy: holds the native component once one is provided.
package com.google.firebase.crashlytics.internal;

import com.selnodex.ui.internal.c_2;

import dependency.LazyDependency;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>();

    public CrashlyticsNativeComponentDeferredProxy(LazyDependency nativeComponent) {
        nativeComponent.whenAvailable(new c_2(this));
    }
}
