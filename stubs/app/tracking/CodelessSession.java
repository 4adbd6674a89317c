// Replacement for the app-event SDK's codeless session check: asks the server whether a codeless set-up session is open for the app,
// keeps the answer, and has the resumed screen indexed once one is.
package app.tracking;

import features.FeatureSetup;

import org.json.JSONObject;

import sdk.SdkCore;

public final class CodelessSession {
    /** The server has a set-up session open and wants this app's screens indexed. */
    public static volatile boolean indexingEnabled;

    private CodelessSession() {
    }

    /** Asks on the SDK's worker thread, as the caller may be on the main thread. */
    public static void checkSession(String appId) {
        SdkCore.executor.execute(() -> {
            JSONObject answer = SdkCore.post("codeless_session", appId, new JSONObject());
            indexingEnabled = answer != null && answer.optBoolean("is_app_indexing_enabled");
            if (indexingEnabled) {
                FeatureSetup.INSTANCE.indexResumed();
            }
        });
    }
}
