// Replacement for remote config's throttled-fetch error: the server asked for no fetches until the given time.
package com.google.firebase.remoteconfig;

/**
 * This stub extends Exception directly and builds its own message, while remote config's class
 * extends FirebaseRemoteConfigException and takes its message from the caller.
 */
public final class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public FirebaseRemoteConfigFetchThrottledException(long throttleEndTimeMillis) {
        super("Fetches are throttled until " + throttleEndTimeMillis);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
