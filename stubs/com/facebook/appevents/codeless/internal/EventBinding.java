// Replacement for the app-event SDK's codeless event binding: the event that a tap logs on the view showing the given text on a screen.
package com.facebook.appevents.codeless.internal;

public final class EventBinding {
    public final String eventName;
    public final String activityName;
    /**
     * Matched by shown text here; the SDK's binding holds a path of view components.
     */
    public final String viewText;

    public EventBinding(String eventName, String activityName, String viewText) {
        this.eventName = eventName;
        this.activityName = activityName;
        this.viewText = viewText;
    }
}
