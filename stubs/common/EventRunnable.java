// Stands in for the ad SDK's task of an accepted script event: counts the event on the listener's host.
package common;

import app.ads.wiring.ScriptEventListener;

public final class EventRunnable implements Runnable {
    private final ScriptEventListener listener;

    public EventRunnable(ScriptEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.host.events++;
    }
}
