// Stands in for the ad SDK's ad-type component under the AdComponent graph's name: its context, shared providers,
// single listener entries and entry sets, and the request parameters.
package app.ads.wiring;

import static app.ads.wiring.Modules.*;

import android.content.Context;

import java.util.Set;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.internal.ads.s2_2;

public final class AdModule {
    final Provider<Context> contextProvider, appContextProvider;
    final Provider<SignalCollector> signalCollectorProvider = of(new SignalCollector());
    final Provider<ClockSource> clockSourceProvider = of(new ClockSource());
    final Provider slotIdProvider, requestSpecProvider = of(new RequestSpec()),
            mediationConfigProvider = of(new MediationConfig()), serverSettingsProvider = of(new ServerSettings()),
            visibilityEmitterProvider = of(new VisibilityEmitter()),
            impressionReporterProvider = of(new ImpressionReporter());
    final RequestParams requestParams = new RequestParams();
    /** Providers of single listener entries. */
    final Provider mediaStateListener = one(new MediaStateListener()),
            extraMediaStateListener = one(new MediaStateListener()), adEventListener = one(new AdEventListener()),
            actionListener = one(new ActionListener()), extraActionListener = one(new ActionListener()),
            clickListener = one(new ClickListener()), extraClickListener = one(new ClickListener()),
            nativeClickListener = one(new ClickListener()), customClickListener = one(new ClickListener());
    /** Providers of listener entry sets. */
    final Provider videoStateListenerSet = set(new VideoStateListener()),
            extraVideoStateListenerSet = set(new VideoStateListener()), progressListenerSet = set(new s2_2()),
            mediaStateListenerSet = set(new MediaStateListener()),
            extraMediaStateListenerSet = set(new MediaStateListener()), adEventListenerSet = set(new AdEventListener()),
            extraAdEventListenerSet = set(new AdEventListener()), actionListenerSet = set(new ActionListener()),
            extraActionListenerSet = set(new ActionListener()), positionListenerSet = set(new PositionListener()),
            resumeListenerSet = set(new ResumeListener()), clickListenerSet = set(new ClickListener()),
            extraClickListenerSet = set(new ClickListener()), nativeClickListenerSet = set(new ClickListener()),
            overlayListenerSet = set(new overlay.OverlayListener()), metadataListenerSet = set(new c_2.a_2()),
            failureListenerSet = set(new FailureListener()), appEventListenerSet = set(new AppEventListener()),
            rewardListenerSet = set(new RewardListener());

    public AdModule(Context context) {
        contextProvider = appContextProvider = of(context);
        slotIdProvider = () -> context.getPackageName();
    }

    /** The request's device and its listener bindings. */
    static final class RequestParams {
        final DeviceInfo deviceInfo = new DeviceInfo();
        final Set<ProviderEntry<ClockSource>> listenerBindings = Factory.entries(new ClockSource());
    }
}
