/*
 * Builds and holds the provider graph for one ad request. The constructor turns the app, request,
 * holder and view modules into providers, most of them wrapped in DoubleCheck. For each event kind
 * (load, load failure, impression, click, ad event, video, app event, overlay, close, ready,
 * timeout, metadata, viewability, render) it gathers the listener pairs into a SetFactory and
 * feeds that set to an emitter factory. Those emitters then feed larger pieces: the state monitor,
 * the event dispatcher, the controller and the native ad assembler. The accessor methods read
 * these providers, except adController() and loadEmitter(), which assemble their results inline
 * from module fields on every call.
 */
package app.ads.wiring;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Generated-style component that wires the providers for a single ad request.
 */
public final class AdComponentImpl extends NativeAdComponent {
    /**
     * App-level module; its executor, deviceInfo, viewSource, tokenProvider, storage and other
     * members are passed into many factories below, and adController() and loadEmitter() read it
     * directly.
     */
    public final AppComponent appConfig;
    public final AdRequestComponent adModule;
    /**
     * Built in the constructor from the literal 3; it is the first argument of the
     * ModuleSourceFactory for load failures, and of both ModuleSwitchFactory uses (module load
     * listener, tracker overlay listener).
     */
    public final modules.CacheModule cache;
    public final ViewModule viewModule;
    /**
     * Holder of request values (requestInfo, adConfig, requestString, serverResponse). The
     * constructor's factories take the holder itself, while adController() and loadEmitter() read
     * its fields directly and null-check each one.
     */
    public final ContextHolder adModule2;
    public final com.google.android.gms.internal.ads.k0_2 cacheFactory;
    public final com.google.android.gms.internal.ads.y1_2 eventStore;
    public final Provider<AdConfig> adConfigProvider;
    /**
     * Raw Provider type, so get() on it yields Object; it is consumed only as a factory argument,
     * by the load-failure listener and module load listener factories.
     */
    public final Provider adLoadSourceProvider;
    public final Provider<ListenerPair<LoadFailureListener>> loadFailureListenerProvider;
    public final Provider<ViewSignals> viewSignalsProvider;
    public final Provider<JSONObject> jsonPayloadProvider;
    public final Provider<ViewTracker> viewTrackerProvider;
    public final Provider<ViewabilityChecker> viewabilityCheckerProvider;
    public final Provider<ViewabilityReporter> viewabilityReporterProvider;
    /**
     * One shared provider; three TripleSourceFactory instances and the native ad assembler all
     * receive it, so they build on the same source.
     */
    public final Provider<com.google.android.gms.internal.ads.o2_2> activeViewProvider;
    public final Provider<Set<ListenerPair<LoadFailureListener>>> activeViewLoadFailureListenersProvider;
    public final Provider<com.google.android.gms.internal.ads.f2_2> viewHolderProvider;
    public final Provider<ViewCleanup> viewCleanupProvider;
    public final Provider<ListenerPair<LoadFailureListener>> cleanupLoadFailureListenerProvider;
    public final Provider<Set<ListenerPair<LoadFailureListener>>> loadFailureListenerSetProvider;
    public final Provider<LoadFailureEmitter> loadFailureEmitterProvider;
    /**
     * Shared by nine factories (the impression, click, ad event, video event, app event, video
     * lifecycle, overlay and close listeners, and the event dispatcher); adController() also calls
     * get() on it.
     */
    public final Provider<com.google.android.gms.internal.ads.u2_2> signalHubProvider;
    public final Provider<ListenerPair<ImpressionListener>> signalHubImpressionListenerProvider;
    public final Provider<AdRequestInfo> requestInfoProvider;
    public final Provider<AdServerResponse> serverResponseProvider;
    public final Provider<ResponseSummary> responseSummaryProvider;
    public final Provider<View> viewProvider;
    /**
     * Shared by the impression, click, ad event, close and load listener factories, each pairing
     * it with the UI executor; loadEmitter() pairs it with the main executor.
     */
    public final Provider<com.google.android.gms.internal.ads.n2_2> nativeViewProvider;
    public final Provider<ListenerPair<ImpressionListener>> nativeViewImpressionListenerProvider;
    public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenerSetProvider;
    public final Provider<ImpressionEmitter> impressionEmitterProvider;
    public final Provider<ClickPinger> pingerProvider;
    public final Provider<ClickReporter> reporterProvider;
    public final Provider<ListenerPair<ClickListener>> pingClickListenerProvider;
    public final Provider<ListenerPair<ClickListener>> signalHubClickListenerProvider;
    public final Provider<ListenerPair<ClickListener>> nativeViewClickListenerProvider;
    public final Provider<Set<ListenerPair<ClickListener>>> clickListenerSetProvider;
    public final Provider<ClickEmitter> clickEmitterProvider;
    public final Provider<com.google.android.gms.internal.ads.r2_2> interactionSourceProvider;
    public final Provider<ListenerPair<AdEventListener>> interactionAdEventListenerProvider;
    public final Provider<ListenerPair<AdEventListener>> pingAdEventListenerProvider;
    public final Provider<ListenerPair<AdEventListener>> signalHubAdEventListenerProvider;
    public final Provider<ListenerPair<com.google.android.gms.internal.ads.s2_2>> signalHubVideoEventListenerProvider;
    public final Provider<Set<ListenerPair<com.google.android.gms.internal.ads.s2_2>>> videoEventListenerSetProvider;
    public final Provider<VideoEventHub> videoEventHubProvider;
    public final Provider<ListenerPair<AdEventListener>> videoHubAdEventListenerProvider;
    public final Provider<ListenerPair<AdEventListener>> nativeViewAdEventListenerProvider;
    public final Provider<Set<ListenerPair<AdEventListener>>> activeViewAdEventListenersProvider;
    public final Provider<Set<ListenerPair<AdEventListener>>> adEventListenerSetProvider;
    public final Provider<AdEventEmitter> adEventEmitterProvider;
    public final Provider<MetadataListener> metadataListenerProvider;
    public final Provider<ListenerPair<MetadataListener>> metadataListenerPairProvider;
    public final Provider<Set<ListenerPair<MetadataListener>>> metadataListenerSetProvider;
    public final Provider<MetadataEmitter> metadataEmitterProvider;
    public final Provider<ListenerPair<AppEventListener>> signalHubAppEventListenerProvider;
    public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSetProvider;
    public final Provider<AppEventEmitter> appEventEmitterProvider;
    public final Provider<ListenerPair<VideoLifecycleListener>> signalHubVideoLifecycleListenerProvider;
    public final Provider<ListenerPair<VideoLifecycleListener>> videoHubVideoLifecycleListenerProvider;
    public final Provider<Set<ListenerPair<VideoLifecycleListener>>> videoLifecycleListenerSetProvider;
    public final Provider<VideoLifecycleEmitter> videoLifecycleEmitterProvider;
    public final Provider<AdStateMonitor> adStateMonitorProvider;
    public final Provider<ListenerPair<LoadListener>> moduleLoadListenerProvider;
    public final Provider<ImpressionTracker> impressionTrackerProvider;
    public final Provider<ListenerPair<overlay.OverlayListener>> trackerOverlayListenerProvider;
    public final Provider<ListenerPair<overlay.OverlayListener>> signalHubOverlayListenerProvider;
    public final Provider<Set<ListenerPair<overlay.OverlayListener>>> overlayListenerSetProvider;
    public final Provider<OverlayEmitter> overlayEmitterProvider;
    public final Provider<Set<ListenerPair<com.google.android.gms.ads.c_2.a_2>>> publisherListenerSetProvider;
    public final Provider<com.google.android.gms.internal.ads.x2_2> publisherEventHubProvider;
    public final Provider<ListenerPair<ReadyListener>> pingReadyListenerProvider;
    public final Provider<Set<ListenerPair<ReadyListener>>> readyListenerSetProvider;
    public final Provider<ReadyEmitter> readyEmitterProvider;
    public final Provider<ListenerPair<CloseListener>> signalHubCloseListenerProvider;
    public final Provider<ListenerPair<CloseListener>> nativeViewCloseListenerProvider;
    public final Provider<Set<ListenerPair<CloseListener>>> closeListenerSetProvider;
    public final Provider<CloseEmitter> closeEmitterProvider;
    public final Provider<ListenerPair<TimeoutListener>> pingTimeoutListenerProvider;
    public final Provider<Set<ListenerPair<TimeoutListener>>> timeoutListenerSetProvider;
    public final Provider<TimedCloseEmitter> timedCloseEmitterProvider;
    public final Provider<Set<ListenerPair<LoadListener>>> monitorLoadListenersProvider;
    public final Provider<ListenerPair<LoadListener>> interactionLoadListenerProvider;
    public final Provider<ListenerPair<LoadListener>> versionLoadListenerProvider;
    public final Provider<ListenerPair<LoadListener>> nativeViewLoadListenerProvider;
    public final Provider<Set<ListenerPair<LoadListener>>> loadListenerSetProvider;
    public final Provider<LoadEmitter> loadEmitterProvider;
    public final Provider<String> requestStringProvider;
    public final Provider<RequestDescriptor> requestDescriptorProvider;
    public final Provider<Set<ListenerPair<ShowListener>>> showListenerSetProvider;
    public final Provider<ShowEmitter> showEmitterProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<ViewSpec> viewSpecProvider;
    public final Provider<ViewBinder> viewBinderProvider;
    /**
     * Typed as Provider<ContentRenderer> but holds a DelegateProvider.
     * DelegateProvider.setDelegate binds it only after the controller provider exists.
     */
    public final Provider<ContentRenderer> contentRendererProvider;
    /**
     * Raw Provider; its only consumer is ViewModuleControllerFactory, which produces the typed
     * adControllerProvider.
     */
    public final Provider adControllerImplProvider;
    public final Provider<AdController> adControllerProvider;
    public final Provider<Set<ListenerPair<ViewabilityListener>>> monitorViewabilityListenersProvider;
    public final Provider<ActiveViewFactory> activeViewFactoryProvider;
    public final Provider<ActiveViewTracker> activeViewTrackerProvider;
    public final Provider<ListenerPair<ViewabilityListener>> activeViewViewabilityListenerProvider;
    public final Provider<Set<ListenerPair<ViewabilityListener>>> activeViewViewabilityListenersProvider;
    public final Provider<Set<ListenerPair<ViewabilityListener>>> viewabilityListenerSetProvider;
    public final Provider<com.google.android.gms.internal.ads.w2_2> viewabilityHubProvider;
    public final Provider<AdHtmlLoader> htmlLoaderProvider;
    public final Provider<com.google.android.gms.ads.internal.a_2> internalAdsProvider;
    public final Provider<ListenerPair<RenderListener>> renderListenerProvider;
    public final Provider<Set<ListenerPair<RenderListener>>> renderListenerSetProvider;
    public final Provider<RenderEmitter> renderEmitterProvider;
    public final Provider<NativeAdAssembler> nativeAdAssemblerProvider;

    /**
     * Every field is assigned in dependency order: a provider must be assigned before it is passed
     * to a later factory, because Java passes the field's current value and an unassigned field is
     * still null here. The only cycle, between the content renderer and the controller, is broken
     * with a DelegateProvider further down.
     */
    public AdComponentImpl(AppComponent appConfig, AdRequestComponent adModule, ContextHolder adModule2, ViewModule viewModule) {
        this.appConfig = appConfig;
        this.adModule = adModule;
        this.cache = new modules.CacheModule(3);
        // Local rather than a field because only the cleanup load-failure listener factory uses
        // it.
        CleanupModule cleanupModule = new CleanupModule(2);
        this.viewModule = viewModule;
        this.adModule2 = adModule2;
        cacheFactory = new com.google.android.gms.internal.ads.k0_2(3);
        eventStore = new com.google.android.gms.internal.ads.y1_2(3);
        // Left unwrapped and passed to more factories than any other provider here. It must be
        // assigned first, since every later factory that takes it would otherwise capture null.
        adConfigProvider = new AdConfigFactory(adModule2);
        Provider loadSourceFactory = new factories.TripleSourceFactory(adModule.appContext, adConfigProvider, appConfig.secondaryCookies, 18);
        // The instanceof test keeps a provider that is already a DoubleCheck from being wrapped a
        // second time. The same idiom repeats for every wrapped provider below. Providers assigned
        // without it, such as viewHolderProvider or closeEmitterProvider, are the bare factory
        // objects.
        adLoadSourceProvider = !(loadSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(loadSourceFactory) : loadSourceFactory;
        Provider loadFailureFactory = new ModuleSourceFactory(this.cache, adLoadSourceProvider);
        this.loadFailureListenerProvider = !(loadFailureFactory instanceof DoubleCheck) ? new DoubleCheck<>(loadFailureFactory) : loadFailureFactory;
        Provider signalsFactory = new SingleSourceFactory(appConfig.sessionCache, 2);
        this.viewSignalsProvider = !(signalsFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalsFactory) : signalsFactory;
        Provider jsonFactory = new EmitterFactory(adConfigProvider, 0);
        this.jsonPayloadProvider = !(jsonFactory instanceof DoubleCheck) ? new DoubleCheck<>(jsonFactory) : jsonFactory;
        // ClockSources.INSTANCE, BackgroundExecutors.INSTANCE and UiExecutors.INSTANCE are single
        // shared instances. The UI executor in particular is paired with many of the listener
        // factories that follow.
        ClockSource clockSource = ClockSources.INSTANCE;
        Provider viewTrackerFactory = new QuadSourceFactory(adConfigProvider, appConfig.deviceInfo, this.jsonPayloadProvider, clockSource, 0);
        viewTrackerProvider = !(viewTrackerFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewTrackerFactory) : viewTrackerFactory;
        Provider checkerFactory = new PairSourceFactory(adModule.context, viewTrackerProvider, 1);
        viewabilityCheckerProvider = !(checkerFactory instanceof DoubleCheck) ? new DoubleCheck<>(checkerFactory) : checkerFactory;
        BackgroundExecutorSource backgroundExecutor = BackgroundExecutors.INSTANCE;
        Provider viewabilityReporterFactory = new factories.TripleSourceFactory(viewTrackerProvider, this.viewSignalsProvider, backgroundExecutor, 4);
        this.viewabilityReporterProvider = !(viewabilityReporterFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewabilityReporterFactory) : viewabilityReporterFactory;
        Provider activeViewFactory = new QuintSourceFactory(this.viewSignalsProvider, viewabilityCheckerProvider, appConfig.executor, this.viewabilityReporterProvider, appConfig.clockProvider, 1);
        this.activeViewProvider = !(activeViewFactory instanceof DoubleCheck) ? new DoubleCheck<>(activeViewFactory) : activeViewFactory;
        UiExecutorSource uiExecutor = UiExecutors.INSTANCE;
        Provider activeViewLoadFailureFactory = new factories.TripleSourceFactory(this.activeViewProvider, uiExecutor, this.jsonPayloadProvider, 6);
        this.activeViewLoadFailureListenersProvider = !(activeViewLoadFailureFactory instanceof DoubleCheck) ? new DoubleCheck<>(activeViewLoadFailureFactory) : activeViewLoadFailureFactory;
        // Both view providers are bare factories over viewModule. viewCleanupProvider is built
        // from viewHolderProvider, so the holder must be assigned first.
        this.viewHolderProvider = new ViewHolderFactory(viewModule);
        this.viewCleanupProvider = new ViewCleanupFactory(this.viewHolderProvider);
        // Casting through raw Provider retypes the factory to the field's generic type. Generics
        // are erased at runtime, so the cast checks nothing about the element type.
        cleanupLoadFailureListenerProvider = (Provider<ListenerPair<LoadFailureListener>>) (Provider) new ModuleSourceFactory(cleanupModule, this.viewCleanupProvider);
        // SetFactory takes two lists: providers of single listener pairs, and providers of whole
        // sets. The capacities 2 and 3 match what is added: two single providers
        // (loadFailureListenerProvider, cleanup) and three set providers (two from adModule plus
        // the active-view set).
        ArrayList loadFailureListeners = new ArrayList<>(2);
        ArrayList loadFailureListenerSets = new ArrayList<>(3);
        loadFailureListenerSets.add(adModule.loadFailureListenerSet);
        loadFailureListenerSets.add(adModule.extraLoadFailureListenerSet);
        loadFailureListeners.add(this.loadFailureListenerProvider);
        loadFailureListenerSets.add(this.activeViewLoadFailureListenersProvider);
        loadFailureListeners.add(cleanupLoadFailureListenerProvider);
        // The combined set depends on activeViewLoadFailureListenersProvider and
        // cleanupLoadFailureListenerProvider. Both are assigned above, so neither list holds a
        // null entry.
        loadFailureListenerSetProvider = new SetFactory<>(loadFailureListeners, loadFailureListenerSets);
        Provider loadFailureEmitterFactory = new SingleSourceFactory(loadFailureListenerSetProvider, 5);
        loadFailureEmitterProvider = !(loadFailureEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(loadFailureEmitterFactory) : loadFailureEmitterFactory;
        // CallbackHolder.INSTANCE is itself a Provider and goes through the same DoubleCheck idiom
        // as the factories.
        Provider signalHubSource = CallbackHolder.INSTANCE;
        this.signalHubProvider = !(signalHubSource instanceof DoubleCheck) ? new DoubleCheck<>(signalHubSource) : signalHubSource;
        Provider signalHubImpressionFactory = new ExecutorBoundFactory(this.signalHubProvider, appConfig.executor, 4);
        this.signalHubImpressionListenerProvider = !(signalHubImpressionFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubImpressionFactory) : signalHubImpressionFactory;
        this.requestInfoProvider = new RequestInfoFactory(adModule2);
        serverResponseProvider = new ServerResponseFactory(adModule2);
        Provider summaryFactory = new QuadSourceFactory(appConfig.viewSource, appConfig.tokenProvider, adConfigProvider, serverResponseProvider, 28);
        responseSummaryProvider = !(summaryFactory instanceof DoubleCheck) ? new DoubleCheck<>(summaryFactory) : summaryFactory;
        viewProvider = new ViewFactory(viewModule);
        // Twelve dependencies plus a trailing 0. Every one, including responseSummaryProvider and
        // viewProvider, is assigned earlier in this constructor or comes from a module, which is
        // why this step sits after them.
        Provider nativeViewFactory = new NativeViewFactory(adModule.context, uiExecutor, appConfig.executor, appConfig.scheduler, this.requestInfoProvider, adConfigProvider, adModule.requestTracker, responseSummaryProvider, viewProvider, appConfig.adProvider, adModule.adSettings, appConfig.cookieProvider, 0);
        nativeViewProvider = !(nativeViewFactory instanceof DoubleCheck) ? new DoubleCheck<>(nativeViewFactory) : nativeViewFactory;
        nativeViewImpressionListenerProvider = (Provider<ListenerPair<ImpressionListener>>) (Provider) new PairSourceFactory(nativeViewProvider, uiExecutor, 3);
        ArrayList impressionListeners = new ArrayList<>(3);
        ArrayList impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(adModule.impressionListener);
        impressionListenerSets.add(adModule.impressionListenerSet);
        impressionListenerSets.add(adModule.extraImpressionListenerSet);
        impressionListeners.add(this.signalHubImpressionListenerProvider);
        impressionListeners.add(nativeViewImpressionListenerProvider);
        impressionListenerSetProvider = new SetFactory<>(impressionListeners, impressionListenerSets);
        Provider impressionEmitterFactory = new EmitterFactory(impressionListenerSetProvider, 7);
        impressionEmitterProvider = !(impressionEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(impressionEmitterFactory) : impressionEmitterFactory;
        // The pinger and reporter providers are each built once and then shared by four
        // TripleSourceFactory instances: click, ad event, ready and timeout listeners.
        Provider pingerFactory = new PingerFactory(adModule.context, appConfig.requestBuilder, appConfig.storage, this.requestInfoProvider, adConfigProvider, appConfig.viewSource, 1);
        pingerProvider = !(pingerFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingerFactory) : pingerFactory;
        Provider clickReporterFactory = new ReporterFactory(adModule.context, appConfig.requestBuilder, this.requestInfoProvider, adConfigProvider, appConfig.viewSource, appConfig.taskRunner, adModule.adUnitId, 2);
        reporterProvider = !(clickReporterFactory instanceof DoubleCheck) ? new DoubleCheck<>(clickReporterFactory) : clickReporterFactory;
        // The same TripleSourceFactory(pingerProvider, uiExecutor, reporterProvider, n) is used
        // with n = 15 for clicks. Elsewhere it takes 16 for ad events, 14 for ready and 13 for
        // timeout, so the trailing integer is the only difference between those four factories.
        Provider pingClickFactory = new factories.TripleSourceFactory(pingerProvider, uiExecutor, reporterProvider, 15);
        pingClickListenerProvider = !(pingClickFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingClickFactory) : pingClickFactory;
        Provider signalHubClickFactory = new PairSourceFactory(this.signalHubProvider, appConfig.executor, 4);
        signalHubClickListenerProvider = !(signalHubClickFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubClickFactory) : signalHubClickFactory;
        nativeViewClickListenerProvider = (Provider<ListenerPair<ClickListener>>) (Provider) new AsyncSourceFactory(nativeViewProvider, uiExecutor, 2);
        // Capacities 5 and 2 equal the five single providers (two from adModule, pinger, signal
        // hub, native view) and the two adModule sets added below.
        ArrayList clickListeners = new ArrayList<>(5);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickListeners.add(adModule.clickListener);
        clickListeners.add(adModule.extraClickListener);
        clickListenerSets.add(adModule.clickListenerSet);
        clickListenerSets.add(adModule.extraClickListenerSet);
        clickListeners.add(pingClickListenerProvider);
        clickListeners.add(signalHubClickListenerProvider);
        clickListeners.add(nativeViewClickListenerProvider);
        clickListenerSetProvider = new SetFactory<>(clickListeners, clickListenerSets);
        Provider clickEmitterFactory = new EmitterFactory(clickListenerSetProvider, 6);
        clickEmitterProvider = !(clickEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(clickEmitterFactory) : clickEmitterFactory;
        // interactionSourceProvider feeds two factories: an ad event listener through
        // ModuleListenerFactory and a load listener through ModuleSourceFactory. loadEmitter()
        // also pairs it with the background executor.
        Provider interactionFactory = new QuadSourceFactory(adModule.context, this.viewHolderProvider, adConfigProvider, this.appConfig.deviceInfo, 3);
        interactionSourceProvider = !(interactionFactory instanceof DoubleCheck) ? new DoubleCheck<>(interactionFactory) : interactionFactory;
        interactionAdEventListenerProvider = (Provider<ListenerPair<AdEventListener>>) (Provider) new ModuleListenerFactory(viewModule, interactionSourceProvider);
        Provider pingAdEventFactory = new factories.TripleSourceFactory(pingerProvider, uiExecutor, reporterProvider, 16);
        pingAdEventListenerProvider = !(pingAdEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingAdEventFactory) : pingAdEventFactory;
        Provider signalHubAdEventFactory = new AsyncSourceFactory(this.signalHubProvider, this.appConfig.executor, 4);
        signalHubAdEventListenerProvider = !(signalHubAdEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubAdEventFactory) : signalHubAdEventFactory;
        Provider signalHubVideoEventFactory = new AsyncSourceFactory(this.signalHubProvider, this.appConfig.executor, 5);
        signalHubVideoEventListenerProvider = !(signalHubVideoEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubVideoEventFactory) : signalHubVideoEventFactory;
        ArrayList videoEventListeners = new ArrayList<>(1);
        ArrayList videoEventListenerSets = new ArrayList<>(1);
        videoEventListenerSets.add(this.adModule.videoEventListenerSet);
        videoEventListeners.add(signalHubVideoEventListenerProvider);
        videoEventListenerSetProvider = new SetFactory<>(videoEventListeners, videoEventListenerSets);
        // The video event hub is built from the video event listener set, so that set must be
        // finished first. The hub then supplies both an ad event listener and a video lifecycle
        // listener.
        Provider videoEventHubFactory = new DualSourceFactory(videoEventListenerSetProvider, adConfigProvider, 4);
        videoEventHubProvider = !(videoEventHubFactory instanceof DoubleCheck) ? new DoubleCheck<>(videoEventHubFactory) : videoEventHubFactory;
        videoHubAdEventListenerProvider = (Provider<ListenerPair<AdEventListener>>) (Provider) new PairSourceFactory(videoEventHubProvider, uiExecutor, 2);
        nativeViewAdEventListenerProvider = (Provider<ListenerPair<AdEventListener>>) (Provider) new DualSourceFactory(nativeViewProvider, uiExecutor, 2);
        // Second use of TripleSourceFactory over activeViewProvider, uiExecutor and
        // jsonPayloadProvider (5 here, 6 for load failures, 7 for viewability). Each result is a
        // set provider, so it goes into the set-provider list.
        Provider activeViewAdEventFactory = new factories.TripleSourceFactory(this.activeViewProvider, uiExecutor, this.jsonPayloadProvider, 5);
        activeViewAdEventListenersProvider = !(activeViewAdEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(activeViewAdEventFactory) : activeViewAdEventFactory;
        // Capacities 7 and 3 match seven single providers (two from adModule plus interaction,
        // pinger, signal hub, video hub, native view) and three set providers (two from adModule
        // plus the active-view set).
        ArrayList adEventListeners = new ArrayList<>(7);
        ArrayList adEventListenerSets = new ArrayList<>(3);
        adEventListeners.add(this.adModule.adEventListener);
        adEventListeners.add(this.adModule.extraAdEventListener);
        adEventListenerSets.add(this.adModule.adEventListenerSet);
        adEventListenerSets.add(this.adModule.extraAdEventListenerSet);
        adEventListeners.add(interactionAdEventListenerProvider);
        adEventListeners.add(pingAdEventListenerProvider);
        adEventListeners.add(signalHubAdEventListenerProvider);
        adEventListeners.add(videoHubAdEventListenerProvider);
        adEventListeners.add(nativeViewAdEventListenerProvider);
        adEventListenerSets.add(activeViewAdEventListenersProvider);
        adEventListenerSetProvider = new SetFactory<>(adEventListeners, adEventListenerSets);
        Provider adEventEmitterFactory = new SingleSourceFactory(adEventListenerSetProvider, 4);
        adEventEmitterProvider = !(adEventEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(adEventEmitterFactory) : adEventEmitterFactory;
        Provider metadataListenerFactory = new PairSourceFactory(adConfigProvider, this.appConfig.tokenProvider, 7);
        metadataListenerProvider = !(metadataListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(metadataListenerFactory) : metadataListenerFactory;
        metadataListenerPairProvider = (Provider<ListenerPair<MetadataListener>>) (Provider) new DualSourceFactory(metadataListenerProvider, uiExecutor, 1);
        ArrayList metadataListeners = new ArrayList<>(1);
        ArrayList metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(this.adModule.metadataListenerSet);
        metadataListeners.add(metadataListenerPairProvider);
        metadataListenerSetProvider = new SetFactory<>(metadataListeners, metadataListenerSets);
        Provider metadataEmitterFactory = new SingleSourceFactory(metadataListenerSetProvider, 7);
        metadataEmitterProvider = !(metadataEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(metadataEmitterFactory) : metadataEmitterFactory;
        Provider signalHubAppEventFactory = new PairSourceFactory(this.signalHubProvider, this.appConfig.executor, 6);
        signalHubAppEventListenerProvider = !(signalHubAppEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubAppEventFactory) : signalHubAppEventFactory;
        ArrayList appEventListeners = new ArrayList<>(1);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(this.adModule.appEventListenerSet);
        appEventListeners.add(signalHubAppEventListenerProvider);
        appEventListenerSetProvider = new SetFactory<>(appEventListeners, appEventListenerSets);
        Provider appEventEmitterFactory = new TrackerFactory(appEventListenerSetProvider, 6);
        appEventEmitterProvider = !(appEventEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(appEventEmitterFactory) : appEventEmitterFactory;
        Provider signalHubVideoLifecycleFactory = new PairSourceFactory(this.signalHubProvider, this.appConfig.executor, 5);
        signalHubVideoLifecycleListenerProvider = !(signalHubVideoLifecycleFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubVideoLifecycleFactory) : signalHubVideoLifecycleFactory;
        videoHubVideoLifecycleListenerProvider = (Provider<ListenerPair<VideoLifecycleListener>>) (Provider) new ExecutorBoundFactory(videoEventHubProvider, uiExecutor, 1);
        ArrayList videoLifecycleListeners = new ArrayList<>(2);
        ArrayList videoLifecycleListenerSets = new ArrayList<>(1);
        videoLifecycleListenerSets.add(this.adModule.videoLifecycleListenerSet);
        videoLifecycleListeners.add(signalHubVideoLifecycleListenerProvider);
        videoLifecycleListeners.add(videoHubVideoLifecycleListenerProvider);
        videoLifecycleListenerSetProvider = new SetFactory<>(videoLifecycleListeners, videoLifecycleListenerSets);
        Provider videoLifecycleEmitterFactory = new EmitterFactory(videoLifecycleListenerSetProvider, 8);
        videoLifecycleEmitterProvider = !(videoLifecycleEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(videoLifecycleEmitterFactory) : videoLifecycleEmitterFactory;
        // The monitor takes adEventEmitterProvider and videoLifecycleEmitterProvider, so both
        // emitter chains must be complete before this step. The monitor then contributes a load
        // listener set and a viewability listener set further down.
        Provider monitorFactory = new factories.TripleSourceFactory(adConfigProvider, adEventEmitterProvider, videoLifecycleEmitterProvider, 11);
        adStateMonitorProvider = !(monitorFactory instanceof DoubleCheck) ? new DoubleCheck<>(monitorFactory) : monitorFactory;
        Provider moduleLoadFactory = new ModuleSwitchFactory(this.cache, adLoadSourceProvider, 1);
        this.moduleLoadListenerProvider = !(moduleLoadFactory instanceof DoubleCheck) ? new DoubleCheck<>(moduleLoadFactory) : moduleLoadFactory;
        Provider impressionTrackerFactory = new EmitterFactory(impressionEmitterProvider, 5);
        impressionTrackerProvider = !(impressionTrackerFactory instanceof DoubleCheck) ? new DoubleCheck<>(impressionTrackerFactory) : impressionTrackerFactory;
        // A bare ModuleSwitchFactory over cache and impressionTrackerProvider. It reuses the
        // factory class of the module load listener, with switch argument 0 instead of 1.
        trackerOverlayListenerProvider = new ModuleSwitchFactory(this.cache, impressionTrackerProvider, 0);
        Provider signalHubOverlayFactory = new ExecutorBoundFactory(this.signalHubProvider, this.appConfig.executor, 5);
        signalHubOverlayListenerProvider = !(signalHubOverlayFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubOverlayFactory) : signalHubOverlayFactory;
        ArrayList overlayListeners = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.adModule.overlayListenerSet);
        overlayListeners.add(trackerOverlayListenerProvider);
        overlayListeners.add(signalHubOverlayListenerProvider);
        overlayListenerSetProvider = new SetFactory<>(overlayListeners, overlayListenerSets);
        Provider overlayEmitterFactory = new ListenerSetFactory(overlayListenerSetProvider, 4);
        overlayEmitterProvider = !(overlayEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(overlayEmitterFactory) : overlayEmitterFactory;
        // The publisher set has no single listener providers, only the adModule set.
        // Collections.emptyList() fills the first SetFactory argument.
        List publisherListeners = Collections.emptyList();
        ArrayList publisherListenerSets = new ArrayList<>(1);
        publisherListenerSets.add(this.adModule.publisherListenerSet);
        this.publisherListenerSetProvider = new SetFactory<>(publisherListeners, publisherListenerSets);
        Provider publisherHubFactory = new PublisherEventHubFactory(this.publisherListenerSetProvider);
        this.publisherEventHubProvider = !(publisherHubFactory instanceof DoubleCheck) ? new DoubleCheck<>(publisherHubFactory) : publisherHubFactory;
        Provider pingReadyFactory = new factories.TripleSourceFactory(pingerProvider, uiExecutor, reporterProvider, 14);
        this.pingReadyListenerProvider = !(pingReadyFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingReadyFactory) : pingReadyFactory;
        ArrayList readyListeners = new ArrayList<>(1);
        // Ready and timeout are the opposite case: one single provider each and no set providers,
        // so the second list is empty.
        List readyListenerSets = Collections.emptyList();
        readyListeners.add(this.pingReadyListenerProvider);
        readyListenerSetProvider = new SetFactory<>(readyListeners, readyListenerSets);
        Provider readyEmitterFactory = new ListenerSetFactory(readyListenerSetProvider, 5);
        readyEmitterProvider = !(readyEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(readyEmitterFactory) : readyEmitterFactory;
        Provider signalHubCloseFactory = new DualSourceFactory(this.signalHubProvider, this.appConfig.executor, 3);
        signalHubCloseListenerProvider = !(signalHubCloseFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalHubCloseFactory) : signalHubCloseFactory;
        nativeViewCloseListenerProvider = (Provider<ListenerPair<CloseListener>>) (Provider) new ExecutorBoundFactory(nativeViewProvider, uiExecutor, 3);
        ArrayList closeListeners = new ArrayList<>(2);
        ArrayList closeListenerSets = new ArrayList<>(1);
        closeListenerSets.add(this.adModule.closeListenerSet);
        closeListeners.add(signalHubCloseListenerProvider);
        closeListeners.add(nativeViewCloseListenerProvider);
        closeListenerSetProvider = new SetFactory<>(closeListeners, closeListenerSets);
        // closeEmitterProvider is bare. The timed close emitter below combines it with the timeout
        // listener set, the UI executor and the app scheduler.
        closeEmitterProvider = new CloseEmitterFactory(closeListenerSetProvider);
        Provider pingTimeoutFactory = new factories.TripleSourceFactory(pingerProvider, uiExecutor, reporterProvider, 13);
        pingTimeoutListenerProvider = !(pingTimeoutFactory instanceof DoubleCheck) ? new DoubleCheck<>(pingTimeoutFactory) : pingTimeoutFactory;
        ArrayList timeoutListeners = new ArrayList<>(1);
        List timeoutListenerSets = Collections.emptyList();
        timeoutListeners.add(pingTimeoutListenerProvider);
        timeoutListenerSetProvider = new SetFactory<>(timeoutListeners, timeoutListenerSets);
        Provider timedCloseFactory = new QuadSourceFactory(closeEmitterProvider, timeoutListenerSetProvider, uiExecutor, this.appConfig.scheduler, 5);
        timedCloseEmitterProvider = !(timedCloseFactory instanceof DoubleCheck) ? new DoubleCheck<>(timedCloseFactory) : timedCloseFactory;
        monitorLoadListenersProvider = new ViewModuleSetFactory(viewModule, adStateMonitorProvider, 0);
        interactionLoadListenerProvider = (Provider<ListenerPair<LoadListener>>) (Provider) new ModuleSourceFactory(viewModule, interactionSourceProvider);
        versionLoadListenerProvider = (Provider<ListenerPair<LoadListener>>) (Provider) new ModuleLoaderFactory(viewModule, this.adModule.appContext, this.appConfig.deviceInfo, adConfigProvider, this.adModule.sdkInfo);
        nativeViewLoadListenerProvider = (Provider<ListenerPair<LoadListener>>) (Provider) new AsyncSourceFactory(nativeViewProvider, uiExecutor, 3);
        // Capacities 8 and 4 match eight single providers (four from adModule plus interaction,
        // version, module load, native view) and four set providers (three from adModule plus the
        // monitor set).
        ArrayList loadListeners = new ArrayList<>(8);
        ArrayList loadListenerSets = new ArrayList<>(4);
        loadListeners.add(this.adModule.loadListener);
        loadListeners.add(this.adModule.secondLoadListener);
        loadListeners.add(this.adModule.thirdLoadListener);
        loadListenerSets.add(this.adModule.loadListenerSet);
        loadListenerSets.add(this.adModule.secondLoadListenerSet);
        loadListenerSets.add(this.adModule.thirdLoadListenerSet);
        loadListeners.add(this.adModule.fourthLoadListener);
        loadListenerSets.add(monitorLoadListenersProvider);
        loadListeners.add(interactionLoadListenerProvider);
        loadListeners.add(versionLoadListenerProvider);
        loadListeners.add(this.moduleLoadListenerProvider);
        loadListeners.add(nativeViewLoadListenerProvider);
        loadListenerSetProvider = new SetFactory<>(loadListeners, loadListenerSets);
        // This provider feeds eventDispatcherProvider only. The loadEmitter() method builds its
        // own emitter inline and does not read it.
        loadEmitterProvider = new ViewModuleSwitchFactory(viewModule, loadListenerSetProvider, 0);
        requestStringProvider = new RequestStringFactory(adModule2);
        requestDescriptorProvider = new RequestDescriptorFactory(adConfigProvider, requestStringProvider, this.adModule.logBuffer, serverResponseProvider);
        ArrayList showListeners = new ArrayList<>(1);
        ArrayList showListenerSets = new ArrayList<>(1);
        showListenerSets.add(this.adModule.showListenerSet);
        showListeners.add(this.adModule.showListener);
        showListenerSetProvider = new SetFactory<>(showListeners, showListenerSets);
        showEmitterProvider = new ShowEmitterFactory(showListenerSetProvider);
        // Eight dependencies, among them both loadFailureEmitterProvider and loadEmitterProvider,
        // so the dispatcher can be wired only after the failure and load chains are done.
        eventDispatcherProvider = new EventDispatcherFactory(this.requestInfoProvider, adConfigProvider, loadFailureEmitterProvider, loadEmitterProvider, this.adModule.adLogger, requestDescriptorProvider, this.signalHubProvider, showEmitterProvider);
        viewSpecProvider = new ViewSpecFactory(viewModule);
        viewBinderProvider = new ViewBinderFactory(viewModule);
        // The renderer and the controller depend on each other, so the renderer is bound after the controller exists.
        contentRendererProvider = new DelegateProvider<>();
        // The controller factory receives contentRendererProvider as an object before it has a
        // delegate. Because it holds the provider rather than a rendered value, binding the
        // delegate in the following steps still reaches it.
        adControllerImplProvider = new AdControllerFactory(eventDispatcherProvider, this.adModule.appContext, viewSpecProvider, viewProvider, this.viewHolderProvider, viewBinderProvider, this.adModule.mediaSettings, metadataEmitterProvider, contentRendererProvider, this.appConfig.executor);
        adControllerProvider = new ViewModuleControllerFactory(viewModule, adControllerImplProvider);
        // The renderer's factory takes adControllerProvider, which is the other half of the cycle.
        // So setDelegate has to come after adControllerProvider is assigned.
        DelegateProvider.setDelegate(contentRendererProvider, new QuadSourceFactory(this.adModule.appContext, this.adModule.screenState, this.adModule.sdkInfo, adControllerProvider, 19));
        // Same ViewModuleSwitchFactory class as loadEmitterProvider, with argument 1 and the state
        // monitor. The raw cast retypes it as a viewability listener set provider.
        monitorViewabilityListenersProvider = (Provider<Set<ListenerPair<ViewabilityListener>>>) (Provider) new ViewModuleSwitchFactory(viewModule, adStateMonitorProvider, 1);
        activeViewFactoryProvider = new ActiveViewFactoryModule(viewModule, this.adModule.context, this.adModule.sdkInfo);
        Provider activeViewTrackerFactory = new TrackerFactory(activeViewFactoryProvider, 3);
        activeViewTrackerProvider = !(activeViewTrackerFactory instanceof DoubleCheck) ? new DoubleCheck<>(activeViewTrackerFactory) : activeViewTrackerFactory;
        activeViewViewabilityListenerProvider = new ModuleBridgeFactory(viewModule, activeViewTrackerProvider, uiExecutor);
        Provider activeViewViewabilityFactory = new factories.TripleSourceFactory(this.activeViewProvider, uiExecutor, this.jsonPayloadProvider, 7);
        activeViewViewabilityListenersProvider = !(activeViewViewabilityFactory instanceof DoubleCheck) ? new DoubleCheck<>(activeViewViewabilityFactory) : activeViewViewabilityFactory;
        ArrayList viewabilityListeners = new ArrayList<>(1);
        ArrayList viewabilityListenerSets = new ArrayList<>(3);
        viewabilityListenerSets.add(this.adModule.viewabilityListenerSet);
        viewabilityListenerSets.add(monitorViewabilityListenersProvider);
        viewabilityListeners.add(activeViewViewabilityListenerProvider);
        viewabilityListenerSets.add(activeViewViewabilityListenersProvider);
        viewabilityListenerSetProvider = new SetFactory<>(viewabilityListeners, viewabilityListenerSets);
        // The viewability hub combines the finished viewability set, made of one single provider
        // and three set providers, with the app context and ad config.
        Provider viewabilityHubFactory = new factories.TripleSourceFactory(this.adModule.appContext, viewabilityListenerSetProvider, adConfigProvider, 19);
        viewabilityHubProvider = !(viewabilityHubFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewabilityHubFactory) : viewabilityHubFactory;
        // ModuleLoaderFactory is also used for the version load listener with viewModule as first
        // argument. Here it takes eventStore and the app cache provider instead, and is wrapped.
        Provider htmlLoaderFactory = new ModuleLoaderFactory(eventStore, this.adModule.appContext, this.appConfig.deviceInfo, adConfigProvider, this.appConfig.cacheProvider);
        this.htmlLoaderProvider = !(htmlLoaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(htmlLoaderFactory) : htmlLoaderFactory;
        Provider internalAdsFactory = new ModuleBridgeFactory(cacheFactory, this.adModule.appContext, this.htmlLoaderProvider);
        internalAdsProvider = !(internalAdsFactory instanceof DoubleCheck) ? new DoubleCheck<>(internalAdsFactory) : internalAdsFactory;
        // ViewModuleSetFactory with argument 1 and the privacy signals. The same class with 0 and
        // the state monitor gives monitorLoadListenersProvider.
        this.renderListenerProvider = (Provider<ListenerPair<RenderListener>>) (Provider) new ViewModuleSetFactory(viewModule, this.adModule.privacySignals, 1);
        ArrayList renderListeners = new ArrayList<>(1);
        ArrayList renderListenerSets = new ArrayList<>(1);
        renderListenerSets.add(this.adModule.renderListenerSet);
        renderListeners.add(this.renderListenerProvider);
        renderListenerSetProvider = new SetFactory<>(renderListeners, renderListenerSets);
        Provider renderEmitterFactory = new EmitterFactory(renderListenerSetProvider, 9);
        renderEmitterProvider = !(renderEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(renderEmitterFactory) : renderEmitterFactory;
        // The assembler is the last step because it takes seventeen earlier results: the click,
        // impression, overlay, render and app event emitters, the viewability hub, the active
        // view, internal ads, the HTML loader and app-level members.
        Provider assemblerFactory = new NativeAssemblerFactory(clickEmitterProvider, impressionEmitterProvider, this.adModule.interstitialState, overlayEmitterProvider, this.adModule.nativeOptions, this.appConfig.executor, viewabilityHubProvider, this.activeViewProvider, internalAdsProvider, this.htmlLoaderProvider, this.appConfig.adProvider, renderEmitterProvider, this.appConfig.viewSource, this.appConfig.tokenProvider, this.appConfig.storage, this.appConfig.taskRunner, appEventEmitterProvider, 1);
        this.nativeAdAssemblerProvider = !(assemblerFactory instanceof DoubleCheck) ? new DoubleCheck<>(assemblerFactory) : assemblerFactory;
    }

    /**
     * Returns the ad event emitter from its DoubleCheck-wrapped provider, the same one the state
     * monitor was built with.
     */
    @Override
    public final AdEventEmitter adEventEmitter() {
        return adEventEmitterProvider.get();
    }

    /**
     * Returns the emitter built over the combined load-failure set; eventDispatcherProvider and
     * adController() use this same provider.
     */
    @Override
    public final LoadFailureEmitter loadFailureEmitter() {
        return loadFailureEmitterProvider.get();
    }

    /**
     * Gathers ten collaborators for the loader. The load emitter comes from loadEmitter(), so each
     * call runs that inline build, while the rest come from providers and adModule.nativeOptions.
     */
    @Override
    public final NativeAdLoader nativeAdLoader() {
        return new NativeAdLoader(clickEmitterProvider.get(), appEventEmitterProvider.get(), adEventEmitterProvider.get(), impressionEmitterProvider.get(), loadEmitter(), adModule.nativeOptions.get(), overlayEmitterProvider.get(), publisherEventHubProvider.get(), readyEmitterProvider.get(), timedCloseEmitterProvider.get());
    }

    /**
     * Same ten arguments in the same order as nativeAdLoader(); only the constructed class
     * differs.
     */
    @Override
    public final UnifiedNativeAdLoader unifiedNativeAdLoader() {
        return new UnifiedNativeAdLoader(clickEmitterProvider.get(), appEventEmitterProvider.get(), adEventEmitterProvider.get(), impressionEmitterProvider.get(), loadEmitter(), adModule.nativeOptions.get(), overlayEmitterProvider.get(), publisherEventHubProvider.get(), readyEmitterProvider.get(), timedCloseEmitterProvider.get());
    }

    /**
     * Builds a DefaultAdController inline rather than through adControllerProvider. It reads each
     * holder and view-module value directly and null-checks it. It rebuilds the request
     * descriptor, the show emitter and the event dispatcher, and hands over the renderer lazily so
     * the controller–renderer cycle is not entered while building.
     */
    @Override
    public final AdController adController() {
        AdRequestInfo requestInfo = (AdRequestInfo) this.adModule2.requestInfo;
        // Objects.requireNonNull throws NullPointerException with this message when the holder
        // field is null, so a missing required value stops the build here.
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = (AdConfig) this.adModule2.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        LoadFailureEmitter failureEmitter = loadFailureEmitterProvider.get();
        LoadEmitter emitter = loadEmitter();
        AdLogger logger = adModule.listenerModule.logger;
        // adConfig is read from the holder a second time for the descriptor and checked again.
        // Each read is a separate field access.
        AdConfig descriptorConfig = (AdConfig) this.adModule2.adConfig;
        Objects.requireNonNull(descriptorConfig, "Cannot return null from a non-@Nullable @Provides method");
        String requestString = (String) this.adModule2.requestString;
        LogBuffer logBuffer = adModule.logBuffer.get();
        AdServerResponse serverResponse = this.adModule2.serverResponse();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorConfig, requestString, logBuffer, serverResponse);
        com.google.android.gms.internal.ads.u2_2 signalHub = signalHubProvider.get();
        // The show listeners are assembled here and not taken from showListenerSetProvider. The
        // adModule listener set is passed to e, and a pair of reportQueue with the main executor
        // is passed to d. Then f() gives the set for ShowEmitter.
        com.google.android.gms.internal.ads.w6_2 showListeners = new com.google.android.gms.internal.ads.w6_2<>(2);
        showListeners.e(adModule.listenerModule.showListeners);
        ReportQueue reportQueue = adModule.reportQueue.get();
        ListeningExecutor mainExecutor = AdExecutors.main;
        Objects.requireNonNull(mainExecutor, "Cannot return null from a non-@Nullable @Provides method");
        showListeners.d(new ListenerPair<>(reportQueue, mainExecutor));
        com.google.android.gms.internal.ads.x6_2 showListenerSet = showListeners.f();
        ShowEmitter showEmitter = new ShowEmitter(showListenerSet);
        // The dispatcher gets the same eight kinds of input as eventDispatcherProvider. Here the
        // load emitter comes from loadEmitter() and the descriptor and show emitter were just
        // built.
        EventDispatcher dispatcher = new EventDispatcher(requestInfo, adConfig, failureEmitter, emitter, logger, descriptor, signalHub, showEmitter);
        Context context = adModule.appContext.get();
        ViewSpec viewSpec = this.viewModule.viewSpec;
        Objects.requireNonNull(viewSpec, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.viewModule.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ViewModule module = this.viewModule;
        com.google.android.gms.internal.ads.f2_2 viewHolder = module.viewHolder;
        ViewBinder viewBinder = module.viewBinder;
        Objects.requireNonNull(viewBinder, "Cannot return null from a non-@Nullable @Provides method");
        MediaSettings mediaSettings = (MediaSettings) adModule.mediaModule.settings;
        Objects.requireNonNull(mediaSettings, "Cannot return null from a non-@Nullable @Provides method");
        MetadataEmitter metadataEmitter = metadataEmitterProvider.get();
        // DoubleCheck.lazy wraps contentRendererProvider without calling get(). So the renderer,
        // whose factory depends on adControllerProvider, is not requested while this controller is
        // constructed.
        Lazy lazyRenderer = DoubleCheck.lazy(contentRendererProvider);
        Executor executor = appConfig.executor.get();
        return new DefaultAdController(dispatcher, context, viewSpec, view, viewHolder, viewBinder, mediaSettings, metadataEmitter, lazyRenderer, executor);
    }

    /**
     * Builds a load emitter on each call from freshly gathered listener pairs and hands them to
     * viewModule.createLoadEmitter. nativeAdLoader(), unifiedNativeAdLoader() and adController()
     * all go through it.
     */
    public final LoadEmitter loadEmitter() {
        ViewModule module = this.viewModule;
        // Capacity 12 equals the number of contributions below: eight single pairs passed to d and
        // four sets passed to e.
        com.google.android.gms.internal.ads.w6_2 loadListeners = new com.google.android.gms.internal.ads.w6_2<>(12);
        loadListeners.d((ListenerPair<LoadListener>) adModule.loadListener.get());
        loadListeners.d((ListenerPair<LoadListener>) adModule.secondLoadListener.get());
        loadListeners.d((ListenerPair<LoadListener>) adModule.thirdLoadListener.get());
        com.google.android.gms.internal.ads.j3_2 eventBus = adModule.eventBus.get();
        ListeningExecutor mainExecutor = AdExecutors.main;
        Objects.requireNonNull(mainExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The event bus and main executor are passed to q1_2.a, and the returned set is
        // null-checked before it is added.
        Set busListeners = com.google.android.gms.internal.ads.q1_2.a(eventBus, mainExecutor);
        Objects.requireNonNull(busListeners, "Cannot return null from a non-@Nullable @Provides method");
        loadListeners.e(busListeners);
        loadListeners.e(adModule.listenerModule.loadListeners);
        // Collections.emptySet() holds no pairs, so this contribution adds none.
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        loadListeners.e(emptyListeners);
        loadListeners.d((ListenerPair<LoadListener>) adModule.fourthLoadListener.get());
        AdStateMonitor monitor = adStateMonitorProvider.get();
        // The state monitor is paired with the lightweight executor in a one-element set.
        // Collections.singleton returns an immutable set.
        Set monitorListeners = Collections.singleton(new ListenerPair<>(monitor, AdExecutors.lightweight));
        Objects.requireNonNull(monitorListeners, "Cannot return null from a non-@Nullable @Provides method");
        loadListeners.e(monitorListeners);
        com.google.android.gms.internal.ads.r2_2 interactionSource = interactionSourceProvider.get();
        // The interaction source is paired with the background executor, unlike the constructor's
        // factory path, where interactionSourceProvider went through ModuleSourceFactory.
        loadListeners.d(new ListenerPair<>(interactionSource, AdExecutors.background));
        Context context = adModule.appContext.get();
        VersionInfo versionInfo = appConfig.module.versionInfo;
        Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = (AdConfig) adModule2.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        // The version load listener is created from the app context, the version info, the
        // holder's ad config and the request context bindings. Version info and ad config are
        // null-checked first.
        loadListeners.d(ViewModule.createLoadListener(context, versionInfo, adConfig, ListenerBindings.create(adModule.requestContext)));
        loadListeners.d(moduleLoadListenerProvider.get());
        com.google.android.gms.internal.ads.n2_2 nativeView = nativeViewProvider.get();
        loadListeners.d(new ListenerPair<>(nativeView, mainExecutor));
        // f() turns the gathered contributions into the set passed to createLoadEmitter, which
        // produces the returned emitter.
        return module.createLoadEmitter(loadListeners.f());
    }
}
