/*
 * Runs an ad session in a WebView. startSession creates a JavaScript-enabled WebView, wraps it in
 * a WebViewReference stored as viewReference and records the start time. onSessionStart copies the
 * context's resources into a JSONObject and publishes the start. finishSession clears the
 * reference, schedules tasks.WebViewCleanup and drops the webView field; because it casts
 * viewReference, startSession must have run first.
 */
package app.ads.wiring;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewAdSession extends AdSessionBase {
    public WebView webView;
    public Long startNanos = null;
    public final Map<String, ScriptResource> scriptResources;

    public WebViewAdSession(Map map) {
        this.scriptResources = map;
    }

    @Override
    public final void finishSession() {
        ((WebViewReference) viewReference).clear();
        // Keep the WebView for whatever remains of 4 seconds since the start, but at least 2 seconds.
        long delay = Math.max(4000L - (startNanos == null ? 4000L
                : TimeUnit.MILLISECONDS.convert(System.nanoTime() - startNanos.longValue(), TimeUnit.NANOSECONDS)), 2000L);
        // For example, 1500 ms after start the delay is 2500 ms; after 3000 ms, or with startNanos
        // null, it is 2000 ms. new Handler() posts to the calling thread's Looper.
        new Handler().postDelayed(new tasks.WebViewCleanup(this), delay);
        webView = null;
    }

    @Override
    public final void onSessionStart(SessionConfig config, SessionContext context) {
        JSONObject resources = new JSONObject();
        Map map = Collections.unmodifiableMap(context.resources);
        for (String key : (Set<String>) map.keySet()) {
            JsonHelper.putResource(resources, key, (ScriptResource) map.get(key));
        }
        publishSessionStart(config, context, resources);
    }

    @Override
    public final void startSession() {
        (webView = new WebView(SdkContext.INSTANCE.context)).getSettings().setJavaScriptEnabled(true);
        WebView view = webView;
        viewReference = new WebViewReference(view);
        WebView currentView = webView;
        if (currentView != null && !TextUtils.isEmpty(null)) {
            currentView.loadUrl("javascript: null");
        }
        Iterator<String> iterator = scriptResources.keySet().iterator();
        if (iterator.hasNext()) {
            throw null;
        }
        startNanos = System.nanoTime();
    }
}
