// Stands in for the measurement SDK's session of an ad view: keeps the views that cover the ad and publishes the
// session's start and end through a WebViewAdSession.
package app.ads.wiring;

import android.view.View;

import com.google.android.gms.internal.ads.l5_2;

import java.util.HashMap;
import java.util.Map;

final class MeasurementSession extends ObstructionTracker {
    final WebViewAdSession publisher;
    final SessionContext context;
    final Map<View, String> obstructions = new HashMap<>();

    MeasurementSession(Map<String, ScriptResource> resources) {
        publisher = new WebViewAdSession(resources);
        context = new SessionContext(resources);
    }

    void start() {
        publisher.startSession();
        publisher.onSessionStart(new SessionConfig(), context);
    }

    @Override
    public void addObstruction(View obstruction, l5_2 reason, String details) {
        obstructions.put(obstruction, details);
    }

    @Override
    public void removeObstruction(View obstruction) {
        obstructions.remove(obstruction);
    }

    @Override
    public void stopTracking() {
        publisher.finishSession();
    }

    @Override
    public void release() {
        obstructions.clear();
    }
}
