package app.tracking;

import checks.Checks;

import com.facebook.internal.v_2;

import indexing.ViewTreeIndexer;

import sdk.LogCategory;
import sdk.ServerRequest;
import sdk.ServerResponse;

/**
 * Stateless shared callback. It only logs; the response is not inspected.
 */
public final class AppIndexListener implements ServerRequest.Callback {
    public static final AppIndexListener INSTANCE = new AppIndexListener();

    @Override
    public final void onCompleted(ServerResponse response) {
        Checks.checkParameterNotNull(response, "it");
        v_2.e.b(LogCategory.APP_EVENTS, ViewTreeIndexer.getTag(), "App index sent to FB!");
    }
}
