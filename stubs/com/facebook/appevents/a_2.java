// Replacement for the app-event SDK's app key: the app whose events are held and flushed together.
package com.facebook.appevents;

public final class a_2 {
    public final String appId;

    public a_2(String appId) {
        this.appId = appId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).appId.equals(appId);
    }

    @Override
    public int hashCode() {
        return appId.hashCode();
    }
}
