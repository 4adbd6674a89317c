// Replacement for the app-event SDK's view-tree indexer: reads a screen's view tree and sends it to the server for codeless set-up
// (the answer goes to AppIndexListener) on the SDK's worker thread, unless the server took the same tree last time (its hash is kept).
package com.facebook.appevents.codeless;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tracking.AppIndexListener;

import com.selnodex.ui.internal.TaskRunnable;

import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.Credential;
import sdk.SdkCore;
import sdk.ServerRequest;

public final class ViewIndexer {
    private static final String TAG = ViewIndexer.class.getCanonicalName();
    public volatile String lastTreeHash;

    public static String getTag() {
        return TAG;
    }

    /** Reads the activity's view tree (on the main thread); the hash check and the request run on the SDK's worker thread. */
    public Future<?> index(Activity activity) {
        // Reads and sends the tree once per call; the SDK's indexer re-reads it every second on a
        // timer while the screen is resumed.
        try {
            return SdkCore.executor.submit(new TaskRunnable(describe(activity.getWindow().getDecorView())
                    .put("screen", activity.getClass().getSimpleName()).toString(), this));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void sendRequest(ServerRequest request, String hash) {
        if (request.execute().code == 200) {
            lastTreeHash = hash;
        }
    }

    private static JSONObject describe(View view) throws JSONException {
        JSONObject node = new JSONObject().put("classname", view.getClass().getName()).put("id", view.getId());
        if (view instanceof TextView) {
            node.put("text", ((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            JSONArray children = new JSONArray();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.put(describe(((ViewGroup) view).getChildAt(i)));
            }
            node.put("childviews", children);
        }
        return node;
    }

    public static final class Companion {
        /** The credential is unused: sign-in is not rebuilt, so there is none. */
        public static ServerRequest buildRequest(String tree, Credential credential, String appId, String requestType) throws JSONException {
            JSONObject body = new JSONObject().put("app_id", appId).put("tree", tree).put("request_type", requestType).put("platform", "android");
            return new ServerRequest("app_indexing", body, AppIndexListener.INSTANCE);
        }
    }
}
