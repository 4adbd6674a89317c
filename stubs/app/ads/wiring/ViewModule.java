// Stands in for the ad SDK's native ad view module (AdsConfigModule under the AdComponentImpl graph's name): the
// ad's view, its spec, holder and binder, and the load listener and emitter it makes.
package app.ads.wiring;

import android.content.Context;
import android.view.View;

import java.util.Set;

public final class ViewModule extends AdsConfigModule {
    final ViewSpec viewSpec = new ViewSpec();
    final com.google.android.gms.internal.ads.f2_2 viewHolder = new com.google.android.gms.internal.ads.f2_2();
    final ViewBinder viewBinder = new ViewBinder();

    public ViewModule(View view) {
        super(view);
    }

    static ProviderEntry<LoadListener> createLoadListener(Context context, VersionInfo version, AdConfig config,
            Set<?> bindings) {
        return Factory.entry(new LoadListener());
    }

    LoadEmitter createLoadEmitter(Set<?> listeners) {
        return new LoadEmitter(listeners);
    }
}
