// Stand-in for the crash reporter's native (NDK) crash component, a native library this app does not ship.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
