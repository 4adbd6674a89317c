/*
 * Wires the object graph for one ad. The constructor builds providers from the app-level module,
 * the core module, a per-ad context holder and a request context, and each later provider takes
 * earlier ones as inputs. For each listener kind, single entries and whole collections are
 * gathered into a ProviderSets, and that is turned into a listener-set provider. The accessor
 * methods then call get() on those set providers, or build composite objects: BannerAd,
 * InterstitialAd and the presenter returned by adPresenter. The constructor order is a dependency
 * order, because every factory is handed the provider references current at the moment it is
 * built.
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
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Builds the listener, tracker and loader providers of one ad and hands them out
 * through the component accessors. Each provider is wrapped in a {@link LazyProvider}
 * unless it already is one.
 */
public final class AdsComponent extends ComponentBase2 {
    /**
     * App-wide module. The constructor reads its executor, scheduler, device info, token source,
     * storage, request builder, task runner and view source providers, and adPresenter reads its
     * messageSink provider.
     */
    public final AppComponent appModule;
    /**
     * Core module. It supplies contexts, app info, trackers and the base single and collection
     * listener providers that each listener set below starts from. bannerAd, interstitialAd and
     * adPresenter also read it directly.
     */
    public final CoreModule coreModule;
    /**
     * Created in the constructor with the argument 3 and shared by three factories: the load
     * listener entry, the event resume entry and the show-tracker overlay entry.
     */
    public final eventing.EventModule eventModule;
    public final ContextHolder contextHolder;
    /**
     * Per-request source. Factories built in the constructor read it, and adPresenter reads it
     * directly for its requestModel, placement and content listeners.
     */
    public final RequestContext requestContext;
    /**
     * Its only consumer is the internal helper factory near the end of the constructor.
     */
    public final com.google.android.gms.internal.ads.k0_2 internalModule;
    /**
     * Its only consumer is the web app host factory.
     */
    public final com.google.android.gms.internal.ads.y1_2 webAppModule;
    /**
     * Built over contextHolder and left unwrapped. It is the most widely shared input, reaching
     * the event source, JSON, assets, response handler, content loader and renderer, signal set,
     * impression tracker, dispose listener, frame loader, app resume entry, video set and web app
     * host.
     */
    public final Provider<AdConfig> adConfigProvider;
    /**
     * Raw Provider, so its value type is not checked by the compiler. It feeds both the load
     * listener entry and the event resume entry through eventModule.
     */
    public final Provider eventSourceProvider;
    public final Provider<ProviderEntry<LoadListener>> loadListenerEntryProvider;
    public final Provider<RenderHost> renderHostProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<AdAssets> adAssetsProvider;
    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<AssetBinder> assetBinderProvider;
    public final Provider<com.google.android.gms.internal.ads.o2_2> adModelProvider;
    /**
     * A collection of load entries produced from the ad model, the listener executor and the JSON
     * provider. It is one of the three collections in the load set.
     */
    public final Provider<Set<ProviderEntry<LoadListener>>> jsonLoadListenersProvider;
    public final Provider<com.google.android.gms.internal.ads.f2_2> requestModelProvider;
    public final Provider<ModelState> modelStateProvider;
    public final Provider<ProviderEntry<LoadListener>> modelLoadListenerProvider;
    /**
     * Combines two single load entries with three collections: the core base and extra sets and
     * jsonLoadListenersProvider.
     */
    public final Provider<Set<ProviderEntry<LoadListener>>> loadListenerEntriesProvider;
    public final Provider<LoadListenerSet> loadListenerSetProvider;
    /**
     * One shared-state object reaches seven listener kinds: show, impression, signal, click,
     * pause, overlay and failure. Each is paired with appModule.executor, and adPresenter also
     * hands this object to the session.
     */
    public final Provider<com.google.android.gms.internal.ads.u2_2> sharedStateProvider;
    public final Provider<ProviderEntry<ShowListener>> sharedShowListenerProvider;
    public final Provider<AdRequestInfo> requestInfoProvider;
    public final Provider<AdResponseInfo> responseInfoProvider;
    public final Provider<ResponseHandler> responseHandlerProvider;
    public final Provider<View> adViewProvider;
    public final Provider<com.google.android.gms.internal.ads.n2_2> adContentProvider;
    public final Provider<ProviderEntry<ShowListener>> contentShowListenerProvider;
    public final Provider<ContentLoader> contentLoaderProvider;
    public final Provider<ContentRenderer> contentRendererProvider;
    public final Provider<ProviderEntry<ImpressionListener>> loaderImpressionListenerProvider;
    public final Provider<ProviderEntry<ImpressionListener>> sharedImpressionListenerProvider;
    public final Provider<ProviderEntry<com.google.android.gms.internal.ads.s2_2>> sharedSignalListenerProvider;
    public final Provider<Set<ProviderEntry<com.google.android.gms.internal.ads.s2_2>>> signalListenerEntriesProvider;
    public final Provider<SignalListenerSet> signalListenerSetProvider;
    public final Provider<ProviderEntry<ImpressionListener>> signalImpressionListenerProvider;
    public final Provider<ProviderEntry<ImpressionListener>> contentImpressionListenerProvider;
    public final Provider<Set<ProviderEntry<ImpressionListener>>> modelImpressionListenersProvider;
    public final Provider<Set<ProviderEntry<ImpressionListener>>> impressionListenerEntriesProvider;
    public final Provider<ImpressionListenerSet> impressionListenerSetProvider;
    /**
     * Depends on the impression set. It is itself fed into the show, reward and failure
     * collections and into the presenter's content listeners, so those must be built after it.
     */
    public final Provider<ImpressionTracker> impressionTrackerProvider;
    public final Provider<Set<ProviderEntry<ShowListener>>> trackerShowListenersProvider;
    public final Provider<ContentHost> contentHostProvider;
    public final Provider<View> containerViewProvider;
    public final Provider<com.google.android.gms.internal.ads.z2_2> viewContentProvider;
    public final Provider<ProviderEntry<ShowListener>> viewShowListenerProvider;
    public final Provider<Set<ProviderEntry<ShowListener>>> showListenerEntriesProvider;
    public final Provider<ShowListenerSet> showListenerSetProvider;
    public final Provider<ProviderEntry<ClickListener>> loaderClickListenerProvider;
    public final Provider<ProviderEntry<ClickListener>> sharedClickListenerProvider;
    public final Provider<ProviderEntry<ClickListener>> contentClickListenerProvider;
    public final Provider<Set<ProviderEntry<ClickListener>>> clickListenerEntriesProvider;
    public final Provider<ClickListenerSet> clickListenerSetProvider;
    public final Provider<DisposeListener> disposeListenerProvider;
    public final Provider<ProviderEntry<DisposeListener>> disposeListenerEntryProvider;
    public final Provider<Set<ProviderEntry<DisposeListener>>> disposeListenerEntriesProvider;
    public final Provider<DisposeListenerSet> disposeListenerSetProvider;
    public final Provider<ProviderEntry<PauseListener>> sharedPauseListenerProvider;
    public final Provider<Set<ProviderEntry<PauseListener>>> pauseListenerEntriesProvider;
    public final Provider<PauseListenerSet> pauseListenerSetProvider;
    public final Provider<ProviderEntry<ResumeListener>> eventResumeListenerProvider;
    public final Provider<ProviderEntry<ResumeListener>> contentResumeListenerProvider;
    public final Provider<FrameLoader> frameLoaderProvider;
    public final Provider<ProviderEntry<ResumeListener>> frameResumeListenerProvider;
    public final Provider<ProviderEntry<ResumeListener>> appResumeListenerProvider;
    public final Provider<Set<ProviderEntry<ResumeListener>>> resumeListenerEntriesProvider;
    public final Provider<ResumeListenerSet> resumeListenerSetProvider;
    /**
     * Built from the show listener set. It feeds the overlay entry made through eventModule, and
     * it is passed to the presenter.
     */
    public final Provider<ShowTracker> showTrackerProvider;
    public final Provider<ProviderEntry<overlay.OverlayListener>> trackerOverlayListenerProvider;
    public final Provider<ProviderEntry<overlay.OverlayListener>> sharedOverlayListenerProvider;
    public final Provider<Set<ProviderEntry<overlay.OverlayListener>>> modelOverlayListenersProvider;
    public final Provider<ProviderEntry<overlay.OverlayListener>> frameOverlayListenerProvider;
    public final Provider<Set<ProviderEntry<overlay.OverlayListener>>> overlayListenerEntriesProvider;
    public final Provider<OverlayListenerSet> overlayListenerSetProvider;
    public final Provider<Set<ProviderEntry<com.google.android.gms.ads.c_2.a_2>>> externalListenerEntriesProvider;
    public final Provider<com.google.android.gms.internal.ads.x2_2> externalListenerSetProvider;
    public final Provider<ProviderEntry<RewardListener>> loaderRewardListenerProvider;
    public final Provider<Set<ProviderEntry<RewardListener>>> trackerRewardListenersProvider;
    public final Provider<Set<ProviderEntry<RewardListener>>> rewardListenerEntriesProvider;
    public final Provider<RewardListenerSet> rewardListenerSetProvider;
    public final Provider<ProviderEntry<FailureListener>> sharedFailureListenerProvider;
    public final Provider<ProviderEntry<FailureListener>> contentFailureListenerProvider;
    public final Provider<Set<ProviderEntry<FailureListener>>> trackerFailureListenersProvider;
    public final Provider<Set<ProviderEntry<FailureListener>>> failureListenerEntriesProvider;
    public final Provider<FailureListenerSet> failureListenerSetProvider;
    public final Provider<ProviderEntry<TimeoutListener>> loaderTimeoutListenerProvider;
    public final Provider<Set<ProviderEntry<TimeoutListener>>> timeoutListenerEntriesProvider;
    /**
     * Combines the failure set with the timeout entries. bannerAd, interstitialAd and adPresenter
     * all receive its value.
     */
    public final Provider<TimeoutMonitor> timeoutMonitorProvider;
    public final Provider<VisibilityListener> visibilityListenerProvider;
    public final Provider<Set<ProviderEntry<VisibilityListener>>> visibilityListenersProvider;
    public final Provider<Set<ProviderEntry<VisibilityListener>>> visibilityListenerEntriesProvider;
    public final Provider<VisibilityListenerSet> visibilityListenerSetProvider;
    /**
     * Pairs the overlay set with the visibility set, and the visibility set is derived from the
     * load listener set, so the controller reaches three listener kinds.
     */
    public final Provider<OverlayController> overlayControllerProvider;
    public final Provider<Set<ProviderEntry<VideoListener>>> modelVideoListenersProvider;
    public final Provider<Set<ProviderEntry<VideoListener>>> videoListenerEntriesProvider;
    public final Provider<com.google.android.gms.internal.ads.w2_2> videoListenerSetProvider;
    public final Provider<WebAppHost> webAppHostProvider;
    public final Provider<com.google.android.gms.ads.internal.a_2> internalHelperProvider;
    public final Provider<ProviderEntry<MetadataListener>> executorMetadataListenerProvider;
    public final Provider<Set<ProviderEntry<MetadataListener>>> metadataListenerEntriesProvider;
    public final Provider<MetadataListenerSet> metadataListenerSetProvider;
    /**
     * Top of the graph. Its factory takes seventeen providers, six of them listener sets.
     */
    public final Provider<AdLoader> adLoaderProvider;

    /**
     * Assigns every provider field in dependency order. Java evaluates each factory's arguments
     * when it is built, so moving a step above the line that assigns one of its inputs would hand
     * that factory null from an unassigned field. appModule and coreModule are dereferenced within
     * the first few steps, so null for either throws NullPointerException. The constructor never
     * calls get() on any provider.
     */
    public AdsComponent(AppComponent appModule, CoreModule coreModule, ContextHolder contextHolder, RequestContext requestContext) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        // The event module is kept in a field because three factories share it. The model event
        // module, built with 2, serves only the model-state load entry at the end of the load
        // chain, so it stays local.
        this.eventModule = new eventing.EventModule(3);
        ModelEventModule modelEventModule = new ModelEventModule(2);
        this.contextHolder = contextHolder;
        this.requestContext = requestContext;
        this.internalModule = new com.google.android.gms.internal.ads.k0_2(3);
        webAppModule = new com.google.android.gms.internal.ads.y1_2(3);
        this.adConfigProvider = new AdConfigFactory(contextHolder);
        Provider<Context> applicationContext = coreModule.applicationContextProvider;
        Provider<CookieSource> requestQueue = appModule.secondaryCookies;
        // The trailing integer is passed to the factory unchanged. The same factory class appears
        // below with other integers (4, 5, 6, 7, 8, 13 to 16, 19), so each call must keep its own
        // value.
        Provider eventSource = new factories.TripleFactory(applicationContext, this.adConfigProvider, requestQueue, 18);
        // Raw types let one wrap expression serve any factory. The ternary keeps an already-lazy
        // provider as it is instead of nesting a second wrapper around it.
        this.eventSourceProvider = !(eventSource instanceof LazyProvider) ? new LazyProvider<>(eventSource) : eventSource;
        ModuleFactory loadEntryFactory = new ModuleFactory(this.eventModule, this.eventSourceProvider);
        // The check is done on the Object view so that it compiles even when the static factory
        // type can never be a LazyProvider. For such a type the test is false and the factory gets
        // wrapped.
        this.loadListenerEntryProvider = (Object) loadEntryFactory instanceof LazyProvider ? (Provider<ProviderEntry<LoadListener>>) (Provider) loadEntryFactory : new LazyProvider<>(loadEntryFactory);
        Provider<com.google.android.gms.internal.ads.z0_2> renderSettings = appModule.sessionCache;
        SingleDependencyFactory renderHostFactory = new SingleDependencyFactory(renderSettings, 2);
        this.renderHostProvider = (Object) renderHostFactory instanceof LazyProvider ? (Provider<RenderHost>) (Provider) renderHostFactory : new LazyProvider<>(renderHostFactory);
        // The JSON provider is derived only from the ad config. It later feeds the assets, the
        // JSON load listeners and the model impression, overlay and video collections.
        SingleInputFactory jsonFactory = new SingleInputFactory(this.adConfigProvider, 0);
        this.jsonProvider = (Object) jsonFactory instanceof LazyProvider ? jsonFactory : new LazyProvider<>(jsonFactory);
        Provider<DeviceInfo> viewHost = appModule.deviceInfo;
        // Process-wide parser instance, shared with every ad component rather than built per ad.
        AssetParser assetParser = AssetParserHolder.INSTANCE;
        Provider<JSONObject> json = this.jsonProvider;
        Provider<RenderHost> renderHost = this.renderHostProvider;
        QuadFactory assetsFactoryAlias;
        // Assets come from the ad config, device info, JSON and the shared parser. The alias names
        // the same factory object and is not read again.
        QuadFactory assetsFactory = assetsFactoryAlias = new QuadFactory(this.adConfigProvider, viewHost, this.jsonProvider, assetParser, 0);
        adAssetsProvider = (Object) assetsFactory instanceof LazyProvider ? assetsFactory : new LazyProvider<>(assetsFactory);
        Provider<Context> context = coreModule.contextProvider;
        // The asset loader pairs the view context with the assets, and the binder on the next
        // lines joins the assets with the render host and a shared background executor.
        PairFactory assetLoaderFactory = new PairFactory(context, adAssetsProvider, 1);
        assetLoaderProvider = (Object) assetLoaderFactory instanceof LazyProvider ? (Provider<AssetLoader>) (Provider) assetLoaderFactory : new LazyProvider<>(assetLoaderFactory);
        BackgroundExecutorProvider backgroundExecutor = BackgroundExecutorHolder.INSTANCE;
        factories.TripleFactory assetBinderFactory = new factories.TripleFactory(adAssetsProvider, renderHost, backgroundExecutor, 4);
        this.assetBinderProvider = (Object) assetBinderFactory instanceof LazyProvider ? (Provider<AssetBinder>) (Provider) assetBinderFactory : new LazyProvider<>(assetBinderFactory);
        Provider<Executor> executor = appModule.executor;
        Provider<clock.TimeSource> timeSource = appModule.clockProvider;
        Provider<AdConfig> adConfig = this.adConfigProvider;
        // The ad model depends on the render host, asset loader, app executor, asset binder and
        // clock. It is then shared by five consumers: the JSON load collection, the model
        // impression, overlay and video collections, and the ad loader.
        Provider adModel = new QuintFactory(renderHost, assetLoaderProvider, executor, this.assetBinderProvider, timeSource, 1);
        this.adModelProvider = !(adModel instanceof LazyProvider) ? new LazyProvider<>(adModel) : adModel;
        ListenerExecutorProvider listenerExecutor = ListenerExecutorHolder.INSTANCE;
        Provider<JSONObject> jsonInput;
        // The assignment inside the argument list makes jsonInput another name for jsonProvider.
        // It is reused later for the model impression collection.
        Provider jsonLoadListeners = new factories.TripleFactory(this.adModelProvider, listenerExecutor, jsonInput = json, 6);
        this.jsonLoadListenersProvider = !(jsonLoadListeners instanceof LazyProvider) ? new LazyProvider<>(jsonLoadListeners) : jsonLoadListeners;
        // These three steps are left unwrapped. The request model comes from requestContext, model
        // state is built from it, and the model event module turns that state into the second
        // single load entry.
        requestModelProvider = new RequestModelFactory(requestContext);
        this.modelStateProvider = new ModelStateFactory(requestModelProvider);
        modelLoadListenerProvider = (Provider<ProviderEntry<LoadListener>>) (Provider) new ModuleFactory(modelEventModule, this.modelStateProvider);
        // Single entries and collections go into separate lists, each sized to its final count:
        // two singles and three collections for the load set. ProviderSets receives both lists,
        // and the same pattern repeats for every listener kind below.
        ArrayList loadEntries = new ArrayList<>(2);
        ArrayList loadCollections = new ArrayList<>(3);
        loadCollections.add(coreModule.baseLoadListenersProvider);
        loadCollections.add(coreModule.extraLoadListenersProvider);
        loadEntries.add(this.loadListenerEntryProvider);
        loadCollections.add(this.jsonLoadListenersProvider);
        loadEntries.add(modelLoadListenerProvider);
        loadListenerEntriesProvider = new ProviderSets<>(loadEntries, loadCollections);
        // The load set built here is read by loadListenerSet, by the visibility listener and by
        // adPresenter.
        Provider loadListenerSet = new SingleDependencyFactory(loadListenerEntriesProvider, 5);
        this.loadListenerSetProvider = !(loadListenerSet instanceof LazyProvider) ? new LazyProvider<>(loadListenerSet) : loadListenerSet;
        // A single shared instance stands in for shared state. It is wrapped like the factories,
        // unless it already is a LazyProvider.
        Provider sharedState = CallbackHolder.INSTANCE;
        sharedStateProvider = !(sharedState instanceof LazyProvider) ? new LazyProvider<>(sharedState) : sharedState;
        Provider<Executor> executor1 = appModule.executor;
        // The shared show entry pairs shared state with the app executor. It is captured in a
        // local at the next block of locals, for the show set built much later.
        DispatchFactory sharedShowFactory = new DispatchFactory(sharedStateProvider, executor1, 4);
        this.sharedShowListenerProvider = (Object) sharedShowFactory instanceof LazyProvider ? (Provider<ProviderEntry<ShowListener>>) (Provider) sharedShowFactory : new LazyProvider<>(sharedShowFactory);
        // Request and response info are read straight from contextHolder, with no wrap.
        this.requestInfoProvider = new AdRequestInfoFactory(contextHolder);
        responseInfoProvider = new AdResponseInfoFactory(contextHolder);
        Provider<com.google.android.gms.internal.ads.a5_2> clientLogger = appModule.viewSource;
        Provider<TokenSource> eventReporter = appModule.tokenProvider;
        Provider<AdRequestInfo> requestInfo = this.requestInfoProvider;
        // The response handler joins the view source, token source, ad config and response info.
        // requestInfo is held in a local so that later factories can take it.
        Provider responseHandler = new QuadFactory(clientLogger, eventReporter, adConfig, responseInfoProvider, 28);
        responseHandlerProvider = !(responseHandler instanceof LazyProvider) ? new LazyProvider<>(responseHandler) : responseHandler;
        // The ad view is built from requestContext and feeds only the ad content factory.
        adViewProvider = new AdViewFactory(requestContext);
        Provider<Context> context1 = coreModule.contextProvider;
        Provider<Executor> executor2 = appModule.executor;
        Provider<ScheduledExecutorService> scheduledExecutor = appModule.scheduler;
        Provider<ScreenInfo> screenInfo = coreModule.screenInfoProvider;
        Provider<AdSlotSource> sdkFlags = appModule.adProvider;
        Provider<DeviceInfo> deviceInfo = coreModule.deviceInfoProvider;
        Provider<ProviderEntry<ShowListener>> sharedShowListener = this.sharedShowListenerProvider;
        Provider<CookieSource> secondaryRequestQueue = appModule.cookieProvider;
        // Ad content takes twelve providers. It is the source of five per-ad entries: show,
        // impression, click, resume and failure, each paired with the listener executor.
        Provider adContent = new AdContentFactory(context1, listenerExecutor, executor2, scheduledExecutor, requestInfo, adConfig, screenInfo, responseHandlerProvider, adViewProvider, sdkFlags, deviceInfo, secondaryRequestQueue, 0);
        adContentProvider = !(adContent instanceof LazyProvider) ? new LazyProvider<>(adContent) : adContent;
        ListenerExecutorProvider entryExecutor;
        // entryExecutor becomes another name for the shared listener executor, which almost every
        // per-ad entry below is paired with. The content show entry is stored without a wrap.
        contentShowListenerProvider = (Provider<ProviderEntry<ShowListener>>) (Provider) new PairFactory(adContentProvider, entryExecutor = listenerExecutor, 3);
        Provider<Context> context2 = coreModule.contextProvider;
        Provider<RequestBuilder> loaderConfig = appModule.requestBuilder;
        Provider<AdStorage> consentState = appModule.storage;
        Provider<com.google.android.gms.internal.ads.a5_2> clientLogger1 = appModule.viewSource;
        Provider<ProviderEntry<ShowListener>> contentShowListener = contentShowListenerProvider;
        Provider contentLoader;
        // The content loader takes the view context, request builder, storage, request info, ad
        // config and view source.
        contentLoader = new ContentLoaderFactory(context2, loaderConfig, consentState, requestInfo, adConfig, clientLogger1, 1);
        contentLoaderProvider = !(contentLoader instanceof LazyProvider) ? new LazyProvider<>(contentLoader) : contentLoader;
        Provider<Context> context3 = coreModule.contextProvider;
        Provider<RequestBuilder> loaderConfig1 = appModule.requestBuilder;
        Provider<com.google.android.gms.internal.ads.a5_2> clientLogger2 = appModule.viewSource;
        Provider<TaskRunner> rendererConfig = appModule.taskRunner;
        Provider<String> id = coreModule.idProvider;
        Provider<com.google.android.gms.internal.ads.o2_2> adModel1 = this.adModelProvider;
        ContentRendererFactory rendererFactory;
        // The content renderer adds the task runner and the core id. adModel1 is only captured
        // here, for the model impression collection.
        Provider contentRenderer = rendererFactory = new ContentRendererFactory(context3, loaderConfig1, requestInfo, adConfig, clientLogger2, rendererConfig, id, 2);
        contentRendererProvider = !(contentRenderer instanceof LazyProvider) ? new LazyProvider<>(contentRenderer) : contentRenderer;
        // The loader, listener executor and renderer make up this triple. The same three inputs
        // return with 15, 14 and 13 for the click, reward and timeout entries.
        Provider loaderImpression = new factories.TripleFactory(contentLoaderProvider, entryExecutor, contentRendererProvider, 16);
        loaderImpressionListenerProvider = !(loaderImpression instanceof LazyProvider) ? new LazyProvider<>(loaderImpression) : loaderImpression;
        Provider<Executor> executor3 = appModule.executor;
        // The same factory class over shared state and the app executor gives the impression entry
        // with 4 and the signal entry with 5.
        Provider sharedImpression = new ExecutorBoundFactory(sharedStateProvider, executor3, 4);
        sharedImpressionListenerProvider = !(sharedImpression instanceof LazyProvider) ? new LazyProvider<>(sharedImpression) : sharedImpression;
        Provider<Executor> executor4 = appModule.executor;
        Provider sharedSignal = new ExecutorBoundFactory(sharedStateProvider, executor4, 5);
        sharedSignalListenerProvider = !(sharedSignal instanceof LazyProvider) ? new LazyProvider<>(sharedSignal) : sharedSignal;
        // The signal set has one single entry, the shared signal listener, and one collection, the
        // core signal listeners.
        ArrayList signalEntries = new ArrayList<>(1);
        ArrayList signalCollections = new ArrayList<>(1);
        signalCollections.add(coreModule.signalListenersProvider);
        signalEntries.add(sharedSignalListenerProvider);
        signalListenerEntriesProvider = new ProviderSets<>(signalEntries, signalCollections);
        Provider<AdConfig> signalAdConfig;
        // Binds the signal entries with the ad config. signalAdConfig stays another name for
        // adConfig and is reused by the impression tracker.
        Provider signalListenerSet = new BoundFactory(signalListenerEntriesProvider, signalAdConfig = adConfig, 4);
        signalListenerSetProvider = !(signalListenerSet instanceof LazyProvider) ? new LazyProvider<>(signalListenerSet) : signalListenerSet;
        // The whole signal listener set becomes one impression entry on the listener executor,
        // next to a content impression entry built from ad content.
        signalImpressionListenerProvider = (Provider<ProviderEntry<ImpressionListener>>) (Provider) new PairFactory(signalListenerSetProvider, entryExecutor, 2);
        contentImpressionListenerProvider = (Provider<ProviderEntry<ImpressionListener>>) (Provider) new BoundFactory(adContentProvider, entryExecutor, 2);
        // The model impression collection reads the ad model, the listener executor and the JSON
        // provider, through the locals captured earlier.
        Provider modelImpressionListeners = new factories.TripleFactory(adModel1, entryExecutor, jsonInput, 5);
        modelImpressionListenersProvider = !(modelImpressionListeners instanceof LazyProvider) ? new LazyProvider<>(modelImpressionListeners) : modelImpressionListeners;
        // The impression set has six singles (two core, loader, shared, signal, content) and three
        // collections (two core, model). The ArrayList capacities match those counts.
        ArrayList impressionEntries = new ArrayList<>(6);
        ArrayList impressionCollections = new ArrayList<>(3);
        impressionEntries.add(this.coreModule.impressionListenerProvider);
        impressionEntries.add(this.coreModule.secondImpressionListenerProvider);
        impressionCollections.add(this.coreModule.impressionListenersProvider);
        impressionCollections.add(this.coreModule.extraImpressionListenersProvider);
        impressionEntries.add(loaderImpressionListenerProvider);
        impressionEntries.add(sharedImpressionListenerProvider);
        impressionEntries.add(signalImpressionListenerProvider);
        impressionEntries.add(contentImpressionListenerProvider);
        impressionCollections.add(modelImpressionListenersProvider);
        impressionListenerEntriesProvider = new ProviderSets<>(impressionEntries, impressionCollections);
        SingleDependencyFactory impressionSetFactory = new SingleDependencyFactory(impressionListenerEntriesProvider, 4);
        impressionListenerSetProvider = (Object) impressionSetFactory instanceof LazyProvider ? (Provider<ImpressionListenerSet>) (Provider) impressionSetFactory : new LazyProvider<>(impressionSetFactory);
        Provider<ScheduledExecutorService> scheduledExecutor1 = this.appModule.scheduler;
        // The impression tracker combines the impression set, ad config, scheduler and listener
        // executor.
        Provider impressionTracker = new QuadFactory(impressionListenerSetProvider, signalAdConfig, scheduledExecutor1, entryExecutor, 4);
        impressionTrackerProvider = !(impressionTracker instanceof LazyProvider) ? new LazyProvider<>(impressionTracker) : impressionTracker;
        // requestContext turns the impression tracker into a set of show entries. The same tracker
        // later yields reward and failure collections.
        trackerShowListenersProvider = (Provider<Set<ProviderEntry<ShowListener>>>) (Provider) new RequestSetFactory(requestContext, impressionTrackerProvider, 1);
        Provider<Context> context4 = this.coreModule.contextProvider;
        Provider<AppInfo> appInfo = this.coreModule.appInfoProvider;
        // The content host, the container view and the view content chain all start from
        // requestContext. The view content also takes the view context, adapter options and the
        // shared view parser.
        contentHostProvider = new ContentHostFactory(requestContext, context4, appInfo);
        containerViewProvider = new ContainerViewFactory(requestContext);
        Provider<Context> context5 = this.coreModule.contextProvider;
        Provider<com.google.android.gms.internal.ads.o1_2> adOptions = this.appModule.adapterProvider;
        ViewParser viewParser = ViewParserHolder.INSTANCE;
        Provider viewContent = new QuintFactory(contentHostProvider, context5, adOptions, containerViewProvider, viewParser, 4);
        viewContentProvider = !(viewContent instanceof LazyProvider) ? new LazyProvider<>(viewContent) : viewContent;
        // The view show entry binds the view content to requestContext on the listener executor,
        // and it is stored without a wrap.
        viewShowListenerProvider = (Provider<ProviderEntry<ShowListener>>) (Provider) new ModulePairFactory(requestContext, viewContentProvider, entryExecutor);
        // The show set has five singles (two core, shared, content, view) and three collections
        // (two core, the tracker's). The shared and content entries come from locals captured
        // earlier.
        ArrayList showEntries = new ArrayList<>(5);
        ArrayList showCollections = new ArrayList<>(3);
        showEntries.add(this.coreModule.showListenerProvider);
        showCollections.add(this.coreModule.showListenersProvider);
        showCollections.add(this.coreModule.extraShowListenersProvider);
        showEntries.add(this.coreModule.secondShowListenerProvider);
        showEntries.add(sharedShowListener);
        showEntries.add(contentShowListener);
        showCollections.add(trackerShowListenersProvider);
        showEntries.add(viewShowListenerProvider);
        showListenerEntriesProvider = new ProviderSets<>(showEntries, showCollections);
        SingleInputFactory showSetFactory = new SingleInputFactory(showListenerEntriesProvider, 7);
        showListenerSetProvider = (Object) showSetFactory instanceof LazyProvider ? (Provider<ShowListenerSet>) (Provider) showSetFactory : new LazyProvider<>(showSetFactory);
        // The click entry reuses the loader, executor and renderer triple with 15.
        Provider loaderClick = new factories.TripleFactory(contentLoaderProvider, entryExecutor, contentRendererProvider, 15);
        loaderClickListenerProvider = !(loaderClick instanceof LazyProvider) ? new LazyProvider<>(loaderClick) : loaderClick;
        Provider<Executor> executor5 = this.appModule.executor;
        // The shared click entry pairs shared state with the app executor.
        Provider sharedClick = new PairFactory(sharedStateProvider, executor5, 4);
        sharedClickListenerProvider = !(sharedClick instanceof LazyProvider) ? new LazyProvider<>(sharedClick) : sharedClick;
        contentClickListenerProvider = (Provider<ProviderEntry<ClickListener>>) (Provider) new ExecutorBoundFactory(adContentProvider, entryExecutor, 2);
        // The click set has five singles (two core, loader, shared, content) and only the two core
        // collections.
        ArrayList clickEntries = new ArrayList<>(5);
        ArrayList clickCollections = new ArrayList<>(2);
        clickEntries.add(this.coreModule.clickListenerProvider);
        clickEntries.add(this.coreModule.secondClickListenerProvider);
        clickCollections.add(this.coreModule.clickListenersProvider);
        clickCollections.add(this.coreModule.extraClickListenersProvider);
        clickEntries.add(loaderClickListenerProvider);
        clickEntries.add(sharedClickListenerProvider);
        clickEntries.add(contentClickListenerProvider);
        clickListenerEntriesProvider = new ProviderSets<>(clickEntries, clickCollections);
        Provider clickSet = new SingleInputFactory(clickListenerEntriesProvider, 6);
        clickListenerSetProvider = !(clickSet instanceof LazyProvider) ? new LazyProvider<>(clickSet) : clickSet;
        Provider<TokenSource> eventReporter1 = this.appModule.tokenProvider;
        // The dispose listener joins the ad config and the token source. It is then bound to the
        // listener executor as the single dispose entry.
        Provider disposeListener = new PairFactory(this.adConfigProvider, eventReporter1, 7);
        disposeListenerProvider = !(disposeListener instanceof LazyProvider) ? new LazyProvider<>(disposeListener) : disposeListener;
        disposeListenerEntryProvider = (Provider<ProviderEntry<DisposeListener>>) (Provider) new BoundFactory(disposeListenerProvider, entryExecutor, 1);
        // The dispose set has that one entry plus the core dispose collection.
        ArrayList disposeEntries = new ArrayList<>(1);
        ArrayList disposeCollections = new ArrayList<>(1);
        disposeCollections.add(this.coreModule.disposeListenersProvider);
        disposeEntries.add(disposeListenerEntryProvider);
        disposeListenerEntriesProvider = new ProviderSets<>(disposeEntries, disposeCollections);
        Provider disposeSet = new SingleDependencyFactory(disposeListenerEntriesProvider, 7);
        disposeListenerSetProvider = !(disposeSet instanceof LazyProvider) ? new LazyProvider<>(disposeSet) : disposeSet;
        Provider<Executor> executor6 = this.appModule.executor;
        // The pause set has one shared entry and the core pause collection. It is also passed to
        // the ad loader.
        Provider sharedPause = new PairFactory(sharedStateProvider, executor6, 6);
        sharedPauseListenerProvider = !(sharedPause instanceof LazyProvider) ? new LazyProvider<>(sharedPause) : sharedPause;
        ArrayList pauseEntries = new ArrayList<>(1);
        ArrayList pauseCollections = new ArrayList<>(1);
        pauseCollections.add(this.coreModule.pauseListenersProvider);
        pauseEntries.add(sharedPauseListenerProvider);
        pauseListenerEntriesProvider = new ProviderSets<>(pauseEntries, pauseCollections);
        Provider pauseSet = new SetReaderFactory(pauseListenerEntriesProvider, 6);
        pauseListenerSetProvider = !(pauseSet instanceof LazyProvider) ? new LazyProvider<>(pauseSet) : pauseSet;
        // This resume entry shares eventModule and the event source with the load entry, so one
        // event source serves both load and resume.
        ModuleSwitchFactory eventResumeFactory = new ModuleSwitchFactory(this.eventModule, this.eventSourceProvider, 1);
        eventResumeListenerProvider = (Object) eventResumeFactory instanceof LazyProvider ? (Provider<ProviderEntry<ResumeListener>>) (Provider) eventResumeFactory : new LazyProvider<>(eventResumeFactory);
        this.contentResumeListenerProvider = (Provider<ProviderEntry<ResumeListener>>) (Provider) new ExecutorBoundFactory(adContentProvider, entryExecutor, 3);
        Provider<Context> context6 = this.coreModule.contextProvider;
        Provider<DeviceInfo> viewHost1 = this.appModule.deviceInfo;
        // The frame loader uses the request model, ad config, device info and shared view parser.
        // It feeds both a resume entry and an overlay entry.
        QuintFactory frameLoaderFactory = new QuintFactory(context6, requestModelProvider, this.adConfigProvider, viewHost1, viewParser, 3);
        frameLoaderProvider = (Object) frameLoaderFactory instanceof LazyProvider ? (Provider<FrameLoader>) (Provider) frameLoaderFactory : new LazyProvider<>(frameLoaderFactory);
        frameResumeListenerProvider = new RequestEntryFactory(requestContext, frameLoaderProvider, 0);
        Provider<Context> applicationContext1 = this.coreModule.applicationContextProvider;
        Provider<DeviceInfo> viewHost2 = this.appModule.deviceInfo;
        Provider<AppInfo> appInfo1 = this.coreModule.appInfoProvider;
        // The app resume entry binds requestContext with the application context, device info, ad
        // config and app info.
        appResumeListenerProvider = (Provider<ProviderEntry<ResumeListener>>) (Provider) new ModuleQuadFactory(requestContext, applicationContext1, viewHost2, this.adConfigProvider, appInfo1);
        // The resume set has eight singles (four core, event, content, frame, app) and three core
        // collections.
        ArrayList resumeEntries = new ArrayList<>(8);
        ArrayList resumeCollections = new ArrayList<>(3);
        resumeEntries.add(this.coreModule.resumeListenerProvider);
        resumeEntries.add(this.coreModule.secondResumeListenerProvider);
        resumeEntries.add(this.coreModule.thirdResumeListenerProvider);
        resumeCollections.add(this.coreModule.resumeListenersProvider);
        resumeCollections.add(this.coreModule.extraResumeListenersProvider);
        resumeCollections.add(this.coreModule.moreResumeListenersProvider);
        resumeEntries.add(this.coreModule.fourthResumeListenerProvider);
        resumeEntries.add(eventResumeListenerProvider);
        resumeEntries.add(this.contentResumeListenerProvider);
        resumeEntries.add(frameResumeListenerProvider);
        resumeEntries.add(appResumeListenerProvider);
        resumeListenerEntriesProvider = new ProviderSets<>(resumeEntries, resumeCollections);
        Provider resumeSet = new ListenerSetFactory(resumeListenerEntriesProvider, 3);
        resumeListenerSetProvider = !(resumeSet instanceof LazyProvider) ? new LazyProvider<>(resumeSet) : resumeSet;
        // The show tracker is derived from the show set, so the overlay entry built from it ties
        // the overlay set to the show listeners.
        Provider showTracker = new SingleInputFactory(showListenerSetProvider, 5);
        this.showTrackerProvider = !(showTracker instanceof LazyProvider) ? new LazyProvider<>(showTracker) : showTracker;
        this.trackerOverlayListenerProvider = new ModuleSwitchFactory(this.eventModule, this.showTrackerProvider, 0);
        Provider<Executor> executor7 = this.appModule.executor;
        // The shared overlay entry pairs shared state with the app executor, using the same
        // dispatch factory as the shared show entry.
        Provider sharedOverlay = new DispatchFactory(sharedStateProvider, executor7, 5);
        this.sharedOverlayListenerProvider = !(sharedOverlay instanceof LazyProvider) ? new LazyProvider<>(sharedOverlay) : sharedOverlay;
        Provider modelOverlay = new factories.TripleFactory(this.adModelProvider, entryExecutor, this.jsonProvider, 8);
        modelOverlayListenersProvider = !(modelOverlay instanceof LazyProvider) ? new LazyProvider<>(modelOverlay) : modelOverlay;
        frameOverlayListenerProvider = (Provider<ProviderEntry<overlay.OverlayListener>>) (Provider) new RequestBindingFactory(requestContext, frameLoaderProvider);
        // The overlay set has three singles (tracker, shared, frame) and two collections (core,
        // model).
        ArrayList overlayEntries = new ArrayList<>(3);
        ArrayList overlayCollections = new ArrayList<>(2);
        overlayCollections.add(this.coreModule.overlayListenersProvider);
        overlayEntries.add(this.trackerOverlayListenerProvider);
        overlayEntries.add(this.sharedOverlayListenerProvider);
        overlayCollections.add(modelOverlayListenersProvider);
        overlayEntries.add(frameOverlayListenerProvider);
        overlayListenerEntriesProvider = new ProviderSets<>(overlayEntries, overlayCollections);
        ListenerSetFactory overlaySetFactory = new ListenerSetFactory(overlayListenerEntriesProvider, 4);
        overlayListenerSetProvider = (Object) overlaySetFactory instanceof LazyProvider ? (Provider<OverlayListenerSet>) (Provider) overlaySetFactory : new LazyProvider<>(overlaySetFactory);
        // The external set has no single entries; only the core external collection feeds it.
        List externalEntries = Collections.emptyList();
        ArrayList externalCollections = new ArrayList<>(1);
        externalCollections.add(this.coreModule.externalListenersProvider);
        externalListenerEntriesProvider = new ProviderSets<>(externalEntries, externalCollections);
        Provider externalSet = new ExternalListenerSetFactory(externalListenerEntriesProvider);
        externalListenerSetProvider = !(externalSet instanceof LazyProvider) ? new LazyProvider<>(externalSet) : externalSet;
        // The loader reward entry reuses the triple with 14. The collection on the next step comes
        // from the impression tracker through requestContext.
        Provider loaderReward = new factories.TripleFactory(contentLoaderProvider, entryExecutor, contentRendererProvider, 14);
        loaderRewardListenerProvider = !(loaderReward instanceof LazyProvider) ? new LazyProvider<>(loaderReward) : loaderReward;
        trackerRewardListenersProvider = new RequestSetFactory(requestContext, impressionTrackerProvider, 0);
        // The reward set has one single entry and one collection.
        ArrayList rewardEntries = new ArrayList<>(1);
        ArrayList rewardCollections = new ArrayList<>(1);
        rewardEntries.add(loaderRewardListenerProvider);
        rewardCollections.add(trackerRewardListenersProvider);
        rewardListenerEntriesProvider = new ProviderSets<>(rewardEntries, rewardCollections);
        Provider rewardSet = new ListenerSetFactory(rewardListenerEntriesProvider, 5);
        rewardListenerSetProvider = !(rewardSet instanceof LazyProvider) ? new LazyProvider<>(rewardSet) : rewardSet;
        Provider<Executor> executor8 = this.appModule.executor;
        // The shared failure entry binds shared state to the app executor. The content failure
        // entry dispatches ad content on the listener executor.
        Provider sharedFailure = new BoundFactory(sharedStateProvider, executor8, 3);
        sharedFailureListenerProvider = !(sharedFailure instanceof LazyProvider) ? new LazyProvider<>(sharedFailure) : sharedFailure;
        contentFailureListenerProvider = (Provider<ProviderEntry<FailureListener>>) (Provider) new DispatchFactory(adContentProvider, entryExecutor, 3);
        trackerFailureListenersProvider = new RequestListFactory(requestContext, impressionTrackerProvider, 0);
        // The failure set has two singles (shared, content) and two collections (core, tracker).
        // Its set factory is stored without a wrap.
        ArrayList failureEntries = new ArrayList<>(2);
        ArrayList failureCollections = new ArrayList<>(2);
        failureCollections.add(this.coreModule.failureListenersProvider);
        failureEntries.add(sharedFailureListenerProvider);
        failureEntries.add(contentFailureListenerProvider);
        failureCollections.add(trackerFailureListenersProvider);
        failureListenerEntriesProvider = new ProviderSets<>(failureEntries, failureCollections);
        failureListenerSetProvider = new FailureListenerSetFactory(failureListenerEntriesProvider);
        // The loader timeout entry reuses the triple with 13.
        Provider loaderTimeout = new factories.TripleFactory(contentLoaderProvider, entryExecutor, contentRendererProvider, 13);
        loaderTimeoutListenerProvider = !(loaderTimeout instanceof LazyProvider) ? new LazyProvider<>(loaderTimeout) : loaderTimeout;
        // The timeout entries consist of that one single and an empty collection list.
        ArrayList timeoutEntries = new ArrayList<>(1);
        List timeoutCollections = Collections.emptyList();
        timeoutEntries.add(loaderTimeoutListenerProvider);
        timeoutListenerEntriesProvider = new ProviderSets<>(timeoutEntries, timeoutCollections);
        Provider<ScheduledExecutorService> scheduledExecutor2 = this.appModule.scheduler;
        // The timeout monitor joins the failure set, the timeout entries, the listener executor
        // and the scheduler.
        Provider timeoutMonitor = new QuadFactory(failureListenerSetProvider, timeoutListenerEntriesProvider, entryExecutor, scheduledExecutor2, 5);
        timeoutMonitorProvider = !(timeoutMonitor instanceof LazyProvider) ? new LazyProvider<>(timeoutMonitor) : timeoutMonitor;
        // The visibility listener is derived from the load listener set. The next step turns it
        // into a one-element collection.
        Provider visibility = new SingleDependencyFactory(this.loadListenerSetProvider, 8);
        visibilityListenerProvider = !(visibility instanceof LazyProvider) ? new LazyProvider<>(visibility) : visibility;
        visibilityListenersProvider = (Provider<Set<ProviderEntry<VisibilityListener>>>) (Provider) new SingleInputFactory(visibilityListenerProvider, 11);
        // The visibility set has no singles; its only collection is the one just built from the
        // load set.
        List visibilityEntries = Collections.emptyList();
        ArrayList visibilityCollections = new ArrayList<>(1);
        visibilityCollections.add(visibilityListenersProvider);
        visibilityListenerEntriesProvider = new ProviderSets<>(visibilityEntries, visibilityCollections);
        Provider visibilitySet = new SingleInputFactory(visibilityListenerEntriesProvider, 10);
        visibilityListenerSetProvider = !(visibilitySet instanceof LazyProvider) ? new LazyProvider<>(visibilitySet) : visibilitySet;
        // The overlay controller pairs the overlay set with the visibility set.
        Provider overlayController = new PairFactory(overlayListenerSetProvider, visibilityListenerSetProvider, 8);
        overlayControllerProvider = !(overlayController instanceof LazyProvider) ? new LazyProvider<>(overlayController) : overlayController;
        // The model video collection reuses the ad model, executor and JSON triple with 7.
        Provider modelVideo = new factories.TripleFactory(this.adModelProvider, entryExecutor, this.jsonProvider, 7);
        modelVideoListenersProvider = !(modelVideo instanceof LazyProvider) ? new LazyProvider<>(modelVideo) : modelVideo;
        // The video entries have no singles, only the core and model collections. The set adds the
        // application context and the ad config.
        List videoEntries = Collections.emptyList();
        ArrayList videoCollections = new ArrayList<>(2);
        videoCollections.add(this.coreModule.videoListenersProvider);
        videoCollections.add(modelVideoListenersProvider);
        videoListenerEntriesProvider = new ProviderSets<>(videoEntries, videoCollections);
        Provider<Context> applicationContext2 = this.coreModule.applicationContextProvider;
        factories.TripleFactory videoSetFactory = new factories.TripleFactory(applicationContext2, videoListenerEntriesProvider, this.adConfigProvider, 19);
        videoListenerSetProvider = (Object) videoSetFactory instanceof LazyProvider ? (Provider<com.google.android.gms.internal.ads.w2_2>) (Provider) videoSetFactory : new LazyProvider<>(videoSetFactory);
        Provider<Context> applicationContext3 = this.coreModule.applicationContextProvider;
        Provider<DeviceInfo> viewHost3 = this.appModule.deviceInfo;
        Provider<CacheInfo> storageHelper = this.appModule.cacheProvider;
        // The web app host is built through webAppModule from the application context, device
        // info, ad config and cache info. The internal helper then joins it with internalModule.
        Provider webAppHost = new ModuleQuadFactory(webAppModule, applicationContext3, viewHost3, this.adConfigProvider, storageHelper);
        webAppHostProvider = !(webAppHost instanceof LazyProvider) ? new LazyProvider<>(webAppHost) : webAppHost;
        Provider<Context> applicationContext4 = this.coreModule.applicationContextProvider;
        ModulePairFactory internalFactory = new ModulePairFactory(this.internalModule, applicationContext4, webAppHostProvider);
        internalHelperProvider = (Object) internalFactory instanceof LazyProvider ? (Provider<com.google.android.gms.ads.internal.a_2>) (Provider) internalFactory : new LazyProvider<>(internalFactory);
        Provider<Executor> executor9 = this.appModule.executor;
        // The metadata entry binds the app executor through requestContext.
        executorMetadataListenerProvider = (Provider<ProviderEntry<MetadataListener>>) (Provider) new RequestEntryFactory(requestContext, executor9, 1);
        // The metadata set has one single entry and the core metadata collection.
        ArrayList metadataEntries = new ArrayList<>(1);
        ArrayList metadataCollections = new ArrayList<>(1);
        metadataCollections.add(this.coreModule.metadataListenersProvider);
        metadataEntries.add(executorMetadataListenerProvider);
        metadataListenerEntriesProvider = new ProviderSets<>(metadataEntries, metadataCollections);
        Provider metadataSet = new SingleInputFactory(metadataListenerEntriesProvider, 9);
        metadataListenerSetProvider = !(metadataSet instanceof LazyProvider) ? new LazyProvider<>(metadataSet) : metadataSet;
        // The ad loader gathers the click, show, overlay, video, metadata and pause sets, the
        // gesture and reward trackers, the ad model, the helper, the web host and several app
        // providers.
        Provider<GestureTracker> gestureTracker = this.coreModule.gestureTrackerProvider;
        Provider<RewardTracker> rewardTracker = this.coreModule.rewardTrackerProvider;
        Provider<Executor> executor10 = this.appModule.executor;
        Provider<AdSlotSource> sdkFlags1 = this.appModule.adProvider;
        Provider<com.google.android.gms.internal.ads.a5_2> clientLogger3 = this.appModule.viewSource;
        Provider<TokenSource> eventReporter2 = this.appModule.tokenProvider;
        Provider<AdStorage> consentState1 = this.appModule.storage;
        Provider<TaskRunner> rendererConfig1 = this.appModule.taskRunner;
        Provider adLoader = new AdLoaderFactory(clickListenerSetProvider, showListenerSetProvider, gestureTracker, overlayListenerSetProvider, rewardTracker, executor10, videoListenerSetProvider, this.adModelProvider, internalHelperProvider, webAppHostProvider, sdkFlags1, metadataListenerSetProvider, clientLogger3, eventReporter2, consentState1, rendererConfig1, pauseListenerSetProvider, 1);
        adLoaderProvider = !(adLoader instanceof LazyProvider) ? new LazyProvider<>(adLoader) : adLoader;
    }

    /**
     * Returns whatever the click set provider yields. The other plain accessors below follow the
     * same one-call pattern.
     */
    @Override
    public final ClickListenerSet clickListenerSet() {
        return clickListenerSetProvider.get();
    }

    @Override
    public final ImpressionListenerSet impressionListenerSet() {
        return impressionListenerSetProvider.get();
    }

    @Override
    public final LoadListenerSet loadListenerSet() {
        return loadListenerSetProvider.get();
    }

    @Override
    public final DisposeListenerSet disposeListenerSet() {
        return disposeListenerSetProvider.get();
    }

    /**
     * Builds a new BannerAd on every call from ten provider values. The reward tracker comes
     * straight from coreModule, not from a per-ad provider.
     */
    @Override
    public final BannerAd bannerAd() {
        return new BannerAd(clickListenerSetProvider.get(), pauseListenerSetProvider.get(), impressionListenerSetProvider.get(), showListenerSetProvider.get(), resumeListenerSetProvider.get(), coreModule.rewardTrackerProvider.get(), overlayListenerSetProvider.get(), externalListenerSetProvider.get(), rewardListenerSetProvider.get(), timeoutMonitorProvider.get());
    }

    /**
     * Takes the same ten values in the same order as bannerAd, so a change to one constructor's
     * inputs must be mirrored in the other.
     */
    @Override
    public final InterstitialAd interstitialAd() {
        return new InterstitialAd(clickListenerSetProvider.get(), pauseListenerSetProvider.get(), impressionListenerSetProvider.get(), showListenerSetProvider.get(), resumeListenerSetProvider.get(), coreModule.rewardTrackerProvider.get(), overlayListenerSetProvider.get(), externalListenerSetProvider.get(), rewardListenerSetProvider.get(), timeoutMonitorProvider.get());
    }

    @Override
    public final OverlayListenerSet overlayListenerSet() {
        return overlayListenerSetProvider.get();
    }

    /**
     * Builds a new presenter on every call. It throws NullPointerException with the fixed message
     * if the request info, ad config, request content listeners, placement or PRIMARY executor is
     * null.
     */
    @Override
    public final com.google.android.gms.internal.ads.y2_2 adPresenter() {
        AdRequestInfo requestInfo = (AdRequestInfo) this.contextHolder.requestInfo;
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = (AdConfig) this.contextHolder.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        LoadListenerSet loadListeners = loadListenerSetProvider.get();
        ResumeListenerSet resumeListeners = resumeListenerSetProvider.get();
        FormatInfo formatInfo = coreModule.settings.formatInfo;
        // The ad config is read and checked a second time for the request tracker, so both the
        // session and the tracker see a non-null value.
        AdConfig trackedConfig = (AdConfig) this.contextHolder.adConfig;
        Objects.requireNonNull(trackedConfig, "Cannot return null from a non-@Nullable @Provides method");
        // The identifier is cast but not null-checked before it goes to RequestTracker.
        String identifier = (String) this.contextHolder.identifier;
        EventRecorder eventRecorder = coreModule.eventRecorderProvider.get();
        AdResponseInfo responseInfo = this.contextHolder.responseInfo();
        RequestTracker requestTracker = new RequestTracker(trackedConfig, identifier, eventRecorder, responseInfo);
        com.google.android.gms.internal.ads.u2_2 sharedState = sharedStateProvider.get();
        // The builder receives the settings' session listeners and then one entry pairing the core
        // session listener with the PRIMARY executor. Its result backs the session listener set.
        com.google.android.gms.internal.ads.w6_2 sessionBuilder = new com.google.android.gms.internal.ads.w6_2<>(2);
        sessionBuilder.e(coreModule.settings.sessionListeners);
        SessionListener sessionListener = coreModule.sessionListenerProvider.get();
        TaskExecutor primaryExecutor = TaskExecutors.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        sessionBuilder.d(new ProviderEntry<>(sessionListener, primaryExecutor));
        com.google.android.gms.internal.ads.x6_2 sessionSet = sessionBuilder.f();
        SessionListenerSet sessionListeners = new SessionListenerSet(sessionSet);
        // The session joins request info, ad config, the load and resume sets, format info, the
        // request tracker, shared state and the session listeners.
        AdSession session = new AdSession(requestInfo, adConfig, loadListeners, resumeListeners, formatInfo, requestTracker, sharedState, sessionListeners);
        Context context = coreModule.applicationContextProvider.get();
        // The request model is read from the requestContext field directly, not through
        // requestModelProvider.
        com.google.android.gms.internal.ads.f2_2 requestModel = requestContext.requestModel;
        com.google.android.gms.internal.ads.w6_2 contentBuilder = new com.google.android.gms.internal.ads.w6_2<>(2);
        // The content listeners come from requestContext for the impression tracker value, plus
        // the view content paired with the SECONDARY executor.
        Set<ProviderEntry<ContentListener>> contentListenerEntries = requestContext.contentListeners(impressionTrackerProvider.get());
        Objects.requireNonNull(contentListenerEntries, "Cannot return null from a non-@Nullable @Provides method");
        contentBuilder.e(contentListenerEntries);
        com.google.android.gms.internal.ads.z2_2 viewContent = viewContentProvider.get();
        TaskExecutor secondaryExecutor = TaskExecutors.SECONDARY;
        contentBuilder.d(new ProviderEntry<>(viewContent, secondaryExecutor));
        com.google.android.gms.internal.ads.x6_2 contentSet = contentBuilder.f();
        ContentListenerSet contentListeners = new ContentListenerSet(contentSet);
        PlacementInfo placement = requestContext.placement;
        Objects.requireNonNull(placement, "Cannot return null from a non-@Nullable @Provides method");
        // The show tracker, message sink and timeout monitor complete the presenter's inputs, with
        // the session built above.
        ShowTracker showTracker = showTrackerProvider.get();
        MessageSink signalCollector = this.appModule.messageSink.get();
        TimeoutMonitor timeoutMonitor = timeoutMonitorProvider.get();
        return new com.google.android.gms.internal.ads.y2_2(session, context, requestModel, contentListeners, placement, showTracker, signalCollector, timeoutMonitor);
    }

    /**
     * Returns the controller that pairs the overlay and visibility sets.
     */
    @Override
    public final OverlayController overlayController() {
        return overlayControllerProvider.get();
    }

    /**
     * Returns the top-level loader built at the end of the constructor.
     */
    @Override
    public final AdLoader adLoader() {
        return adLoaderProvider.get();
    }
}
