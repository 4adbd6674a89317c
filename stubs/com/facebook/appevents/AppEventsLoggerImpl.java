// Replacement for the app-event SDK's logger: the flush behaviour it was set to.
package com.facebook.appevents;

public final class AppEventsLoggerImpl {
    public static final AppEventsLoggerImpl Companion = new AppEventsLoggerImpl();
    public volatile AppEventsLogger.FlushBehavior flushBehavior = AppEventsLogger.FlushBehavior.AUTO;

    public AppEventsLogger.FlushBehavior getFlushBehavior() {
        return flushBehavior;
    }
}
