// Stands in for the ad SDK's ad-type component under the AdComponentImpl graph's name: its context, shared providers,
// single listener entries and entry sets, and its listener and media modules.
package app.ads.wiring;

import static app.ads.wiring.Modules.*;

import android.content.Context;

import java.util.Set;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.s2_2;

public final class AdRequestComponent {
    final Provider<Context> context, appContext;
    final Provider<j3_2> eventBus = of(new j3_2());
    final Provider<LogBuffer> logBuffer = of(new LogBuffer());
    final Provider<ReportQueue> reportQueue = of(new ReportQueue());
    final Provider adUnitId, requestTracker = of(new Object()), adSettings = of(new Object()),
            sdkInfo = of(new Object()), adLogger = of(new AdLogger()), mediaSettings = of(new MediaSettings()),
            screenState = of(new Object()), privacySignals = of(new Object()),
            interstitialState = of(new InterstitialState()), nativeOptions = of(new Object()),
            requestContext = of(new Object());
    final ListenerModule listenerModule = new ListenerModule();
    final MediaModule mediaModule = new MediaModule();
    /** Providers of single listener entries. */
    final Provider impressionListener = one(new ImpressionListener()), clickListener = one(new ClickListener()),
            extraClickListener = one(new ClickListener()), adEventListener = one(new AdEventListener()),
            extraAdEventListener = one(new AdEventListener()), loadListener = one(new LoadListener()),
            secondLoadListener = one(new LoadListener()), thirdLoadListener = one(new LoadListener()),
            fourthLoadListener = one(new LoadListener()), showListener = one(new ShowListener());
    /** Providers of listener entry sets. */
    final Provider loadFailureListenerSet = set(new LoadFailureListener()),
            extraLoadFailureListenerSet = set(new LoadFailureListener()),
            impressionListenerSet = set(new ImpressionListener()),
            extraImpressionListenerSet = set(new ImpressionListener()), clickListenerSet = set(new ClickListener()),
            extraClickListenerSet = set(new ClickListener()), videoEventListenerSet = set(new s2_2()),
            adEventListenerSet = set(new AdEventListener()), extraAdEventListenerSet = set(new AdEventListener()),
            metadataListenerSet = set(new MetadataListener()), appEventListenerSet = set(new AppEventListener()),
            videoLifecycleListenerSet = set(new VideoLifecycleListener()),
            overlayListenerSet = set(new overlay.OverlayListener()), publisherListenerSet = set(new c_2.a_2()),
            closeListenerSet = set(new CloseListener()), loadListenerSet = set(new LoadListener()),
            secondLoadListenerSet = set(new LoadListener()), thirdLoadListenerSet = set(new LoadListener()),
            showListenerSet = set(new ShowListener()), viewabilityListenerSet = set(new ViewabilityListener()),
            renderListenerSet = set(new RenderListener());

    public AdRequestComponent(Context context) {
        this.context = appContext = of(context);
        adUnitId = () -> context.getPackageName();
    }

    /** The component's logger and its own show and load listener entries. */
    static final class ListenerModule {
        final AdLogger logger = new AdLogger();
        final Set<ProviderEntry<ShowListener>> showListeners = Factory.entries(new ShowListener());
        final Set<ProviderEntry<LoadListener>> loadListeners = Factory.entries(new LoadListener());
    }

    static final class MediaModule {
        final Object settings = new MediaSettings();
    }
}
