// Stands in for the ad SDK's sub-components of the root graph: each keeps the root it was made on.
package app.ads.wiring;

import static app.ads.wiring.Modules.*;

class SubComponent {
    final AppComponent root;

    SubComponent(AppComponent root) {
        this.root = root;
    }
}

/** A request's sub-component: its context and the single entries and entry sets an interstitial's graph draws on. */
final class RequestComponent extends SubComponent {
    final Provider contextProvider = of(root.module.context), appContextProvider = contextProvider,
            idProvider = () -> root.module.context.getPackageName(), requestLoggerProvider = of(new Object()),
            requestParamsProvider = of(new Object()), appEventStateProvider = of(new Object()),
            uiStateProvider = of(new UiState());
    final Provider viewBindingEntryProvider = one(new ViewBinding()), adUnitEntryProvider = one(new AdUnitSpec()),
            extraAdUnitEntryProvider = one(new AdUnitSpec()), adLoaderEntryProvider = one(new AdLoaderSpec()),
            extraAdLoaderEntryProvider = one(new AdLoaderSpec()), configSourceEntryProvider = one(new ConfigSource()),
            secondConfigSourceEntryProvider = one(new ConfigSource()),
            thirdConfigSourceEntryProvider = one(new ConfigSource()),
            fourthConfigSourceEntryProvider = one(new ConfigSource());
    final Provider videoListenerSetsProvider = set(new VideoListener()),
            extraVideoListenerSetsProvider = set(new VideoListener()), viewBindingSetsProvider = set(new ViewBinding()),
            extraViewBindingSetsProvider = set(new ViewBinding()), adUnitSetsProvider = set(new AdUnitSpec()),
            extraAdUnitSetsProvider = set(new AdUnitSpec()),
            rewardEntrySetsProvider = set(new com.google.android.gms.internal.ads.s2_2()),
            adLoaderSetsProvider = set(new AdLoaderSpec()), extraAdLoaderSetsProvider = set(new AdLoaderSpec()),
            consentStateSetsProvider = set(new ConsentState()), consentRecordSetsProvider = set(new ConsentRecord()),
            playbackListenerSetsProvider = set(new PlaybackListener()),
            configSourceSetsProvider = set(new ConfigSource()),
            secondConfigSourceSetsProvider = set(new ConfigSource()),
            thirdConfigSourceSetsProvider = set(new ConfigSource()),
            phaseListenerSetsProvider = set(new common.PhaseListener()),
            adListenerSetsProvider = set(new com.google.android.gms.ads.c_2.a_2()),
            adEventSetsProvider = set(new AdEventSpec()), appEventListenerSetsProvider = set(new AppEventListener()),
            pixelSpecSetsProvider = set(new PixelSpecHolderPlaceholder());

    RequestComponent(AppComponent root, LogContinuation continuation) {
        super(root);
    }
}

final class MediationComponent extends SubComponent {
    MediationComponent(AppComponent root) {
        super(root);
    }
}

final class LoaderComponent extends SubComponent {
    LoaderComponent(AppComponent root, int variant) {
        super(root);
    }
}

final class FormatComponent extends SubComponent {
    FormatComponent(AppComponent root, int variant) {
        super(root);
    }
}

final class PlacementComponent extends SubComponent {
    PlacementComponent(AppComponent root, int variant) {
        super(root);
    }
}

/**
 * An ad request's holder: its request, configuration and id (each under the names the graphs read), its request
 * string and server response.
 */
final class ContextHolder extends SubComponent {
    Object requestInfo = new AdRequestInfo(), viewConfig = new ViewConfig(), adConfig = new AdConfig();
    Object identifier, adUnitId, requestId, requestString;

    ContextHolder(AppComponent root, int variant) {
        super(root);
        identifier = adUnitId = requestId = requestString = java.util.UUID.randomUUID().toString();
    }

    /** A request's holder made from the app's request detail and slot info, with the view configuration given. */
    ContextHolder(Object requestDetail, Object viewConfig, Object slotInfo) {
        this(null, 0);
        this.viewConfig = viewConfig;
    }

    SlotConfig getSlotConfig() {
        return new SlotConfig();
    }

    AdResponseInfo responseInfo() {
        return new AdResponseInfo();
    }

    AdServerResponse serverResponse() {
        return new AdServerResponse();
    }

    ViewFactory getViewFactory() {
        return new ViewFactory(null);
    }
}

/** The accessors the SDK reads from an ad request's component. */
abstract class AdsComponentBase {
    abstract SeedSource getSeedSource();

    abstract VideoState getVideoState();

    abstract LoadCoordinator getLoadCoordinator();

    abstract RenderCoordinator getRenderCoordinator();
}
