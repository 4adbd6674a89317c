// Replacement for the app-event SDK's view-tree indexer: sends a screen's view tree to the server for codeless set-up and keeps the hash of the last tree the server took.
package indexing;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.Credential;
import sdk.SdkCore;

public final class ViewTreeIndexer {
    public static final Companion COMPANION = new Companion();
    public volatile String lastTreeHash;

    public void sendRequest(JSONObject request, String hash) {
        if (SdkCore.request(request.optString("app_id") + "/app_indexing", request) != null) {
            lastTreeHash = hash;
        }
    }

    public static final class Companion {
        /** The credential is unused: sign-in is not rebuilt, so there is none. */
        public static JSONObject buildRequest(String tree, Credential credential, String appId, String requestType) throws JSONException {
            return new JSONObject().put("app_id", appId).put("tree", tree).put("request_type", requestType).put("platform", "android");
        }
    }
}
