// Replacement for the app-event SDK's view-tree indexer: sends a screen's view tree to the server for codeless set-up (the answer goes to AppIndexListener) and keeps the hash of the last tree the server took.
package indexing;

import app.tracking.AppIndexListener;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.Credential;
import sdk.ServerRequest;

public final class ViewTreeIndexer {
    public static final Companion COMPANION = new Companion();
    public volatile String lastTreeHash;

    public void sendRequest(ServerRequest request, String hash) {
        if (request.execute().code == 200) {
            lastTreeHash = hash;
        }
    }

    public static final class Companion {
        /** The credential is unused: sign-in is not rebuilt, so there is none. */
        public static ServerRequest buildRequest(String tree, Credential credential, String appId, String requestType) throws JSONException {
            JSONObject body = new JSONObject().put("app_id", appId).put("tree", tree).put("request_type", requestType).put("platform", "android");
            return new ServerRequest("app_indexing", body, AppIndexListener.INSTANCE);
        }
    }
}
