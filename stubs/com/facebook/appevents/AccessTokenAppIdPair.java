// Replacement for the app-event SDK's app key: the app whose events are held and flushed together.
package com.facebook.appevents;

public final class AccessTokenAppIdPair {
    public final String appId;

    /**
     * Keyed on the app id alone; the SDK's pair also compares an access token.
     */
    public AccessTokenAppIdPair(String appId) {
        this.appId = appId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessTokenAppIdPair && ((AccessTokenAppIdPair) other).appId.equals(appId);
    }

    @Override
    public int hashCode() {
        return appId.hashCode();
    }
}
