// Replacement for the app-event SDK's view indexer: sends a screen's view tree to the server and hands the answer to AppIndexListener.
package app.tracking;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Future;

import sdk.ServerRequest;
import sdk.ServerResponse;

public final class ViewIndexer {
    private static final String TAG = ViewIndexer.class.getCanonicalName();

    private ViewIndexer() {
    }

    public static String getTag() {
        return TAG;
    }

    /** Reads the activity's view tree (on the main thread) and sends it in the background. */
    public static Future<ServerResponse> index(Activity activity) {
        JSONObject body = new JSONObject();
        try {
            body.put("screen", activity.getClass().getSimpleName());
            body.put("tree", describe(activity.getWindow().getDecorView()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return new ServerRequest("app_indexing", body, AppIndexListener.INSTANCE).executeAsync();
    }

    private static JSONObject describe(View view) throws JSONException {
        JSONObject node = new JSONObject();
        node.put("classname", view.getClass().getName());
        node.put("id", view.getId());
        if (view instanceof TextView) {
            node.put("text", ((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            JSONArray children = new JSONArray();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.put(describe(group.getChildAt(i)));
            }
            node.put("childviews", children);
        }
        return node;
    }
}
