/*
 * Logs a fixed message under the view indexer's tag at the app-events logging level whenever a
 * server request completes, through one shared instance; the response itself is only null-checked.
 */
package app.tracking;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.Logger;

import kotlin.jvm.internal.Intrinsics;

import sdk.ServerRequest;
import sdk.ServerResponse;

public final class AppIndexListener implements ServerRequest.Callback {
    public static final AppIndexListener INSTANCE = new AppIndexListener();

    @Override
    public final void onCompleted(ServerResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        Logger.Companion.log(LoggingBehavior.APP_EVENTS, ViewIndexer.getTag(), "App index sent to FB!");
    }
}
