/*
 * Builds, in its constructor, a graph of Provider bindings from four modules and hands their
 * values out through getters. Most bindings are wrapped in LazyProvider. Single ProviderEntry
 * bindings are grouped with contributed sets through ProviderSets, and each group is reduced to
 * one state object by ProviderWrap, ProviderIndex, ProviderSetter or ProviderSorted. A few inputs
 * are shared by many branches: rawSession, adsRegistry, sharedSource, visibilityProvider and
 * signalSource2. Each binding is created only after the fields it takes. Most getters call get()
 * on one finished provider, while getAdLoader and getSnapshot build fresh objects from several
 * provider values on each call.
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

public final class AdsComponent2 extends AdsComponentBase2 {
    /**
     * Source of app-wide inputs such as executor, scheduler, deviceInfo, viewSource,
     * tokenProvider, storage and taskRunner; getAdLoader also reads its messageSink.
     */
    public final AppComponent appModule;
    /**
     * Supplies the contributed entries and sets that each ProviderSets merges with this
     * component's own bindings, plus appContextSource, contextProvider, configStateProvider and
     * displayOptions.
     */
    public final CoreModule contextModule;
    /**
     * A single ListenerModule(3) shared by three bindings: the CountedProvider behind ogSignals
     * and the ConfigSourceFactory instances behind validator and interstitialListener.
     */
    public final modules.ListenerModule mapCache;
    /**
     * Per-instance data: SessionConfigSource, ViewConfigSource and AdConfigSource are built over
     * it, and getAdLoader reads its viewConfig, adConfig, adUnitId and getViewFactory() directly.
     */
    public final ContextHolder dataModule;
    /**
     * Passed straight into the sources that are left unwrapped (AdsSupplier, AdsClock,
     * ClockBinder, FetchSource, FetchSource2, ContextBinder, MediaSource, ClickSource,
     * DoubleDelegateFactory) and into ConnectionSource; getAdLoader reads its connection and
     * networkHolder.
     */
    public final AdsModule adsModule;
    /**
     * objectCache feeds only the FetchSource behind timerAdapter, and sessionCache feeds only the
     * ContextBinder behind timerProvider.
     */
    public final com.google.android.gms.internal.ads.k0_2 objectCache;
    public final com.google.android.gms.internal.ads.y1_2 sessionCache;
    /**
     * Left without a LazyProvider wrapper and read by more bindings than any other field:
     * adProvider, jsonProvider, configProvider, metadataProvider, adsRegistry, creationProvider,
     * loader, listenerHolder, visibilityProvider, viewabilityProvider, networkProvider, pipeline,
     * displayBridge, clockAdapter and timerProvider.
     */
    public final Provider<AdConfig> rawSession;
    /**
     * Declared as a raw Provider, so the compiler checks no element type; its value goes to the
     * CountedProvider behind ogSignals and to validator's ConfigSourceFactory.
     */
    public final Provider adProvider;
    public final Provider<ProviderEntry<AdRequestSpec>> ogSignals;
    public final Provider<SignalsSource> webViewInfo;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<TrackerHolder> configProvider;
    public final Provider<PixelSource> storage;
    public final Provider<PixelPolicy> adLoader;
    public final Provider<com.google.android.gms.internal.ads.o2_2> adRequestProvider;
    public final Provider<Set<ProviderEntry<AdRequestSpec>>> jsonSet;
    public final Provider<com.google.android.gms.internal.ads.f2_2> connectionSource;
    public final Provider<UrlBuilder> cacheProvider;
    public final Provider<ProviderEntry<AdRequestSpec>> mappedSignals;
    public final Provider<Set<ProviderEntry<AdRequestSpec>>> signalSets;
    public final Provider<VisibilityState> pendingSignals;
    public final Provider<com.google.android.gms.internal.ads.u2_2> sharedSource;
    public final Provider<ProviderEntry<ViewBinding>> signalHolder;
    public final Provider<ViewConfig> sessionInfo;
    public final Provider<ViewFactory> sessionStore;
    public final Provider<ViewPool> metadataProvider;
    public final Provider<View> viewProvider;
    /**
     * Built by SessionBinder from twelve inputs and reused by five entry bindings, adProvider2,
     * impressionProvider, tracker, dispatchProvider and bridgeListener, each paired with the
     * background executor.
     */
    public final Provider<com.google.android.gms.internal.ads.n2_2> adsRegistry;
    public final Provider<ProviderEntry<ViewBinding>> adProvider2;
    public final Provider<Poster> creationProvider;
    public final Provider<ResourceState> loader;
    public final Provider<ProviderEntry<AdEventSpec>> listenerProvider;
    public final Provider<ProviderEntry<AdEventSpec>> eventEntryProvider;
    public final Provider<ProviderEntry<com.google.android.gms.internal.ads.s2_2>> listenerChain;
    public final Provider<Set<ProviderEntry<com.google.android.gms.internal.ads.s2_2>>> listenerChainSet;
    public final Provider<RewardState> listenerHolder;
    public final Provider<ProviderEntry<AdEventSpec>> clickProvider;
    public final Provider<ProviderEntry<AdEventSpec>> impressionProvider;
    public final Provider<Set<ProviderEntry<AdEventSpec>>> videoProvider;
    public final Provider<Set<ProviderEntry<AdEventSpec>>> eventList;
    public final Provider<InterstitialState> eventBus;
    /**
     * FeatureFlags built over eventBus; it feeds rendererSet and bannerSet (DoubleDelegateFactory
     * with 1 and 0), bridgeSet (ClickSource with 0) and the flag entry that getAdLoader pairs with
     * ExecutorPool.secondary.
     */
    public final Provider<FeatureFlags> visibilityProvider;
    public final Provider<Set<ProviderEntry<ViewBinding>>> rendererSet;
    public final Provider<TimerState> pathProvider;
    public final Provider<View> overlayView;
    public final Provider<com.google.android.gms.internal.ads.z2_2> overlayRenderer;
    public final Provider<ProviderEntry<ViewBinding>> requestProvider;
    public final Provider<Set<ProviderEntry<ViewBinding>>> signalList;
    /**
     * DisplayState reduced from signalList; it feeds clientResolver, displayBridge, trackerSource
     * and pipelineRoot.
     */
    public final Provider<DisplayState> signalSource2;
    public final Provider<ProviderEntry<AdUnitSpec>> sizeProvider;
    public final Provider<ProviderEntry<AdUnitSpec>> cookieProvider;
    public final Provider<ProviderEntry<AdUnitSpec>> tracker;
    public final Provider<Set<ProviderEntry<AdUnitSpec>>> trackerSet;
    /**
     * RenderConfig reduced from trackerSet; trackerSource and pipelineRoot both take it as their
     * first input.
     */
    public final Provider<RenderConfig> headerProvider;
    public final Provider<ConsentState> viewabilityProvider;
    public final Provider<ProviderEntry<ConsentState>> viewabilityListener;
    public final Provider<Set<ProviderEntry<ConsentState>>> viewabilitySet;
    public final Provider<NetworkState> formatProvider;
    public final Provider<ProviderEntry<ConsentRecord>> clientProvider;
    public final Provider<Set<ProviderEntry<ConsentRecord>>> clientSet;
    public final Provider<ConsentPolicy> resolverProvider;
    public final Provider<ProviderEntry<ConfigSource>> validator;
    public final Provider<ProviderEntry<ConfigSource>> dispatchProvider;
    public final Provider<HttpRouter> networkProvider;
    public final Provider<ProviderEntry<ConfigSource>> fetcher;
    public final Provider<ProviderEntry<ConfigSource>> pipeline;
    public final Provider<Set<ProviderEntry<ConfigSource>>> pipelineSet;
    public final Provider<ScreenPolicy> decoderProvider;
    public final Provider<SessionState> clientResolver;
    public final Provider<ProviderEntry<events.AdListener>> interstitialListener;
    public final Provider<ProviderEntry<events.AdListener>> rewardListener;
    public final Provider<Set<ProviderEntry<events.AdListener>>> rewardSet;
    public final Provider<ProviderEntry<events.AdListener>> nativeListener;
    public final Provider<Set<ProviderEntry<events.AdListener>>> adListenerSet;
    public final Provider<PhasePlan> deviceInfoProvider;
    public final Provider<Set<ProviderEntry<com.google.android.gms.ads.c_2.a_2>>> adsSet;
    public final Provider<com.google.android.gms.internal.ads.x2_2> backendProvider;
    public final Provider<ProviderEntry<ErrorSpec>> bannerProvider;
    public final Provider<Set<ProviderEntry<ErrorSpec>>> bannerSet;
    public final Provider<Set<ProviderEntry<ErrorSpec>>> listenerSet2;
    public final Provider<ErrorReporter> adSizeProvider;
    public final Provider<ProviderEntry<ClickSpec>> bridgeProvider;
    public final Provider<ProviderEntry<ClickSpec>> bridgeListener;
    public final Provider<Set<ProviderEntry<ClickSpec>>> bridgeSet;
    public final Provider<Set<ProviderEntry<ClickSpec>>> bridgeSet2;
    public final Provider<ReplayState> bridgeHolder;
    public final Provider<ProviderEntry<OverlayState>> warningProvider;
    public final Provider<Set<ProviderEntry<OverlayState>>> warningSet;
    public final Provider<LoggingState> bridgeSigner;
    public final Provider<CacheEntry> storeProvider;
    public final Provider<Set<ProviderEntry<CacheEntry>>> storeListener;
    public final Provider<Set<ProviderEntry<CacheEntry>>> storeSet;
    public final Provider<ThreadPolicy> storeSetProvider;
    public final Provider<RequestPolicy> permissionProvider;
    public final Provider<com.google.android.gms.internal.ads.f3_2> displayBridge;
    public final Provider<ProviderEntry<ParseSpec>> parserListener;
    public final Provider<Set<ProviderEntry<ParseSpec>>> parserSet;
    public final Provider<ParserState> parserHolder;
    public final Provider<Set<ProviderEntry<ConfigEntry>>> clockProvider;
    public final Provider<Set<ProviderEntry<ConfigEntry>>> clockSet;
    public final Provider<com.google.android.gms.internal.ads.w2_2> clockAdapter;
    public final Provider<ClockSource> timerProvider;
    public final Provider<com.google.android.gms.ads.internal.a_2> timerAdapter;
    public final Provider<ProviderEntry<MediaSpec>> taskProvider;
    public final Provider<Set<ProviderEntry<MediaSpec>>> taskSet;
    public final Provider<MediaState> taskListener;
    public final Provider<TrackingCoordinator> trackerSource;
    /**
     * Built from the same eleven providers, in the same order, that getSnapshot reads one by one.
     */
    public final Provider<StateStore> pipelineRoot;

    /**
     * Inputs must be assigned before they are passed on, because final fields and locals can't be
     * read before assignment. So a block can't move above the lines that set its inputs. Locals
     * such as counter, backgroundExecutor and the entry lists live only for the length of this
     * constructor.
     */
    public AdsComponent2(AppComponent appModule, CoreModule contextModule, ContextHolder dataModule, AdsModule adsModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.mapCache = new modules.ListenerModule(3);
        // Local and used once, by the CountedProvider behind mappedSignals. ogSignals'
        // CountedProvider takes the shared mapCache instead.
        SessionCounter counter = new SessionCounter(2);
        this.dataModule = dataModule;
        this.adsModule = adsModule;
        this.objectCache = new com.google.android.gms.internal.ads.k0_2(3);
        this.sessionCache = new com.google.android.gms.internal.ads.y1_2(3);
        this.rawSession = new SessionConfigSource(dataModule);
        // This SwitchFactory takes the app context, rawSession and the app's secondaryCookies with
        // 18. clockAdapter uses the same class with the app context first and 19.
        Provider adFactory = new factories.SwitchFactory(contextModule.appContextSource, this.rawSession,
                appModule.secondaryCookies, 18);
        // Bindings are wrapped in LazyProvider unless they already are one.
        this.adProvider = !(adFactory instanceof LazyProvider) ? new LazyProvider<>(adFactory) : adFactory;
        // Its inputs are mapCache and adProvider, the same pair that validator's
        // ConfigSourceFactory takes later.
        CountedProvider requestSignals = new CountedProvider(this.mapCache, this.adProvider);
        // Widening to Object lets the instanceof test compile whatever the static type's relation
        // to LazyProvider. The double cast through raw Provider is unchecked, so a wrong element
        // type surfaces only as a ClassCastException where a value is used.
        this.ogSignals = (Object) requestSignals instanceof LazyProvider
                ? (Provider<ProviderEntry<AdRequestSpec>>) (Provider) requestSignals
                : new LazyProvider<>(requestSignals);
        // appModule.sessionCache here is the app component's field, not this class's sessionCache.
        ProviderWrap webViewFactory = new ProviderWrap(appModule.sessionCache, 2);
        this.webViewInfo = (Object) webViewFactory instanceof LazyProvider
                ? (Provider<SignalsSource>) (Provider) webViewFactory
                : new LazyProvider<>(webViewFactory);
        ProviderIndex jsonFactory = new ProviderIndex(this.rawSession, 0);
        this.jsonProvider = (Object) jsonFactory instanceof LazyProvider ? jsonFactory : new LazyProvider<>(jsonFactory);
        // Must follow jsonProvider, which it takes along with rawSession, the app's deviceInfo and
        // contextModule's tagProvider.
        Provider configFactory = new ProviderCombiner(this.rawSession, appModule.deviceInfo, this.jsonProvider,
                contextModule.tagProvider, 0);
        this.configProvider = !(configFactory instanceof LazyProvider) ? new LazyProvider<>(configFactory) : configFactory;
        // Depends on configProvider, so configProvider's block has to come first; storage in turn
        // feeds adRequestProvider.
        ProviderBinder storageFactory = new ProviderBinder(contextModule.contextProvider, this.configProvider, 1);
        this.storage = (Object) storageFactory instanceof LazyProvider
                ? (Provider<PixelSource>) (Provider) storageFactory
                : new LazyProvider<>(storageFactory);
        // The static DefaultsModule.FACTORY goes into loaderFactory as is, with no wrapper of its
        // own.
        DefaultFactory defaultFactory = DefaultsModule.FACTORY;
        factories.SwitchFactory loaderFactory = new factories.SwitchFactory(this.configProvider, this.webViewInfo,
                defaultFactory, 4);
        this.adLoader = (Object) loaderFactory instanceof LazyProvider
                ? (Provider<PixelPolicy>) (Provider) loaderFactory
                : new LazyProvider<>(loaderFactory);
        // adRequestProvider is the first input of four SwitchFactory bindings (jsonSet,
        // videoProvider, rewardSet, clockProvider) and also goes into trackerSource.
        Provider requestFactory = new SignalFactory(this.webViewInfo, this.storage, appModule.executor, this.adLoader,
                appModule.clockProvider, 1);
        this.adRequestProvider = !(requestFactory instanceof LazyProvider)
                ? new LazyProvider<>(requestFactory) : requestFactory;
        // A static executor passed to most entry bindings built over this component's own sources;
        // bindings over sharedSource and taskProvider get appModule.executor instead.
        ExecutorSource backgroundExecutor = ExecutorHolder.INSTANCE;
        // Four SwitchFactory calls take adRequestProvider, backgroundExecutor and jsonProvider and
        // differ only in the trailing int: 6 here for jsonSet, 5 for videoProvider, 8 for
        // rewardSet and 7 for clockProvider.
        Provider jsonSetFactory = new factories.SwitchFactory(this.adRequestProvider, backgroundExecutor,
                this.jsonProvider, 6);
        this.jsonSet = !(jsonSetFactory instanceof LazyProvider) ? new LazyProvider<>(jsonSetFactory) : jsonSetFactory;
        // connectionSource and cacheProvider stay unwrapped; connectionSource also feeds
        // networkProvider.
        this.connectionSource = new ConnectionSource(adsModule);
        this.cacheProvider = new UrlBuilderFactory(this.connectionSource);
        this.mappedSignals = (Provider<ProviderEntry<AdRequestSpec>>) (Provider) new CountedProvider(counter,
                this.cacheProvider);
        // ProviderSets takes single-entry providers first and whole-set providers second. The
        // capacities match what is added: 2 entries (ogSignals, mappedSignals) and 3 sets (two
        // from contextModule plus jsonSet). A capacity is only a starting size, so a miscount
        // costs a resize, not an error.
        ArrayList requestEntries = new ArrayList<>(2);
        ArrayList requestEntrySets = new ArrayList<>(3);
        requestEntrySets.add(contextModule.signalSetProvider);
        requestEntrySets.add(contextModule.signalSetHolder);
        requestEntries.add(this.ogSignals);
        requestEntrySets.add(this.jsonSet);
        requestEntries.add(this.mappedSignals);
        this.signalSets = new ProviderSets<>(requestEntries, requestEntrySets);
        // Besides getVisibility and getAdLoader, this binding heads the store chain:
        // storeProvider, storeListener, storeSet, storeSetProvider, then permissionProvider.
        Provider visibilityFactory = new ProviderWrap(this.signalSets, 5);
        this.pendingSignals = !(visibilityFactory instanceof LazyProvider)
                ? new LazyProvider<>(visibilityFactory) : visibilityFactory;
        // The static CallbackHolder.INSTANCE gets its own LazyProvider in each component
        // unless it already is one. The result feeds signalHolder, eventEntryProvider,
        // listenerChain, cookieProvider, clientProvider, rewardListener and bridgeProvider.
        Provider sharedFactory = CallbackHolder.INSTANCE;
        this.sharedSource = !(sharedFactory instanceof LazyProvider) ? new LazyProvider<>(sharedFactory) : sharedFactory;
        // Uses appModule.executor rather than backgroundExecutor, like the other bindings built
        // over sharedSource.
        ProviderSorter bindingFactory = new ProviderSorter(this.sharedSource, appModule.executor, 4);
        this.signalHolder = (Object) bindingFactory instanceof LazyProvider
                ? (Provider<ProviderEntry<ViewBinding>>) (Provider) bindingFactory
                : new LazyProvider<>(bindingFactory);
        // Both are built over dataModule and left unwrapped; sessionStore feeds only
        // metadataProvider, and sessionInfo feeds adsRegistry, creationProvider and loader.
        this.sessionInfo = new ViewConfigSource(dataModule);
        this.sessionStore = new AdConfigSource(dataModule);
        Provider poolFactory = new ProviderCombiner(appModule.viewSource, appModule.tokenProvider, this.rawSession,
                this.sessionStore, 28);
        this.metadataProvider = !(poolFactory instanceof LazyProvider) ? new LazyProvider<>(poolFactory) : poolFactory;
        // AdsSupplier's view goes only into the SessionBinder behind adsRegistry.
        this.viewProvider = new AdsSupplier(adsModule);
        // Takes both backgroundExecutor and appModule.executor, and needs sessionInfo, rawSession,
        // metadataProvider and viewProvider to be assigned first.
        Provider registryFactory = new SessionBinder(contextModule.contextProvider, backgroundExecutor,
                appModule.executor, appModule.scheduler, this.sessionInfo, this.rawSession,
                contextModule.inspectorLoader, this.metadataProvider, this.viewProvider, appModule.adProvider,
                contextModule.lifecycleProvider, appModule.cookieProvider, 0);
        this.adsRegistry = !(registryFactory instanceof LazyProvider)
                ? new LazyProvider<>(registryFactory) : registryFactory;
        this.adProvider2 = (Provider<ProviderEntry<ViewBinding>>) (Provider) new ProviderBinder(this.adsRegistry,
                backgroundExecutor, 3);
        // creationProvider and loader share contextProvider, requestBuilder, sessionInfo,
        // rawSession and viewSource, and from here on they are always passed together.
        Provider posterFactory = new PosterSource(contextModule.contextProvider, appModule.requestBuilder,
                appModule.storage, this.sessionInfo, this.rawSession, appModule.viewSource, 1);
        this.creationProvider = !(posterFactory instanceof LazyProvider) ? new LazyProvider<>(posterFactory) : posterFactory;
        Provider resourceFactory = new AdViewSource(contextModule.contextProvider, appModule.requestBuilder,
                this.sessionInfo, this.rawSession, appModule.viewSource, appModule.taskRunner,
                contextModule.userAgentProvider, 2);
        this.loader = !(resourceFactory instanceof LazyProvider) ? new LazyProvider<>(resourceFactory) : resourceFactory;
        // Four SwitchFactory calls take creationProvider, backgroundExecutor and loader and differ
        // only in the trailing int: 16 here for listenerProvider, 15 for sizeProvider, 14 for
        // bannerProvider and 13 for warningProvider.
        Provider eventFactory = new factories.SwitchFactory(this.creationProvider, backgroundExecutor, this.loader, 16);
        this.listenerProvider = !(eventFactory instanceof LazyProvider) ? new LazyProvider<>(eventFactory) : eventFactory;
        // eventEntryProvider and listenerChain use the same class and inputs and differ only by 4
        // and 5.
        Provider eventEntryFactory = new ExecutorBinder(this.sharedSource, appModule.executor, 4);
        this.eventEntryProvider = !(eventEntryFactory instanceof LazyProvider)
                ? new LazyProvider<>(eventEntryFactory) : eventEntryFactory;
        Provider chainFactory = new ExecutorBinder(this.sharedSource, appModule.executor, 5);
        this.listenerChain = !(chainFactory instanceof LazyProvider) ? new LazyProvider<>(chainFactory) : chainFactory;
        // One entry (listenerChain) and one contributed set (contextModule.signalSetE).
        ArrayList chainEntries = new ArrayList<>(1);
        ArrayList chainEntrySets = new ArrayList<>(1);
        chainEntrySets.add(contextModule.signalSetE);
        chainEntries.add(this.listenerChain);
        this.listenerChainSet = new ProviderSets<>(chainEntries, chainEntrySets);
        // listenerHolder is reduced from listenerChainSet together with rawSession. Its only
        // consumer is clickProvider, which is left unwrapped.
        Provider rewardFactory = new ProviderAdapter(this.listenerChainSet, this.rawSession, 4);
        this.listenerHolder = !(rewardFactory instanceof LazyProvider) ? new LazyProvider<>(rewardFactory) : rewardFactory;
        this.clickProvider = (Provider<ProviderEntry<AdEventSpec>>) (Provider) new ProviderBinder(this.listenerHolder,
                backgroundExecutor, 2);
        // Left unwrapped, like the other entry bindings over adsRegistry.
        this.impressionProvider = (Provider<ProviderEntry<AdEventSpec>>) (Provider) new ProviderAdapter(
                this.adsRegistry, backgroundExecutor, 2);
        Provider videoFactory = new factories.SwitchFactory(this.adRequestProvider, backgroundExecutor,
                this.jsonProvider, 5);
        this.videoProvider = !(videoFactory instanceof LazyProvider) ? new LazyProvider<>(videoFactory) : videoFactory;
        // Capacities again match the adds: six entries (signalSetB, signalSetC, listenerProvider,
        // eventEntryProvider, clickProvider, impressionProvider) and three sets (signalSetD,
        // eventSetD, videoProvider). Interleaving the two add sequences changes the order within
        // neither list.
        ArrayList eventEntries = new ArrayList<>(6);
        ArrayList eventEntrySets = new ArrayList<>(3);
        eventEntries.add(contextModule.signalSetB);
        eventEntries.add(contextModule.signalSetC);
        eventEntrySets.add(contextModule.signalSetD);
        eventEntrySets.add(contextModule.eventSetD);
        eventEntries.add(this.listenerProvider);
        eventEntries.add(this.eventEntryProvider);
        eventEntries.add(this.clickProvider);
        eventEntries.add(this.impressionProvider);
        eventEntrySets.add(this.videoProvider);
        this.eventList = new ProviderSets<>(eventEntries, eventEntrySets);
        // eventBus is the InterstitialState behind getInterstitialState. visibilityProvider is
        // built over it next, so every FeatureFlags consumer depends on the whole event list.
        ProviderWrap interstitialFactory = new ProviderWrap(this.eventList, 4);
        this.eventBus = (Object) interstitialFactory instanceof LazyProvider
                ? (Provider<InterstitialState>) (Provider) interstitialFactory
                : new LazyProvider<>(interstitialFactory);
        // Combines eventBus, rawSession, the app scheduler and backgroundExecutor.
        Provider flagsFactory = new ProviderCombiner(this.eventBus, this.rawSession, appModule.scheduler,
                backgroundExecutor, 4);
        this.visibilityProvider = !(flagsFactory instanceof LazyProvider) ? new LazyProvider<>(flagsFactory) : flagsFactory;
        // rendererSet and bannerSet both wrap adsModule and visibilityProvider, with 1 here and 0
        // for bannerSet.
        this.rendererSet = (Provider<Set<ProviderEntry<ViewBinding>>>) (Provider) new DoubleDelegateFactory(adsModule,
                this.visibilityProvider, 1);
        // pathProvider and overlayView are unwrapped and used only by the SignalFactory behind
        // overlayRenderer.
        this.pathProvider = new AdsClock(adsModule, contextModule.contextProvider, contextModule.requestConfig);
        this.overlayView = new ClockBinder(adsModule);
        Provider rendererFactory = new SignalFactory(this.pathProvider, contextModule.contextProvider,
                appModule.adapterProvider, this.overlayView, contextModule.sessionHolder, 4);
        // overlayRenderer feeds requestProvider here and is also read directly by getAdLoader.
        this.overlayRenderer = !(rendererFactory instanceof LazyProvider)
                ? new LazyProvider<>(rendererFactory) : rendererFactory;
        this.requestProvider = (Provider<ProviderEntry<ViewBinding>>) (Provider) new FetchSource(adsModule,
                this.overlayRenderer, backgroundExecutor);
        // Five entries (bindingSource, bindingSourceB, signalHolder, adProvider2, requestProvider)
        // and three sets (bindingSetA, bindingSetB, rendererSet) make up signalList.
        ArrayList bindingEntries = new ArrayList<>(5);
        ArrayList bindingEntrySets = new ArrayList<>(3);
        bindingEntries.add(contextModule.bindingSource);
        bindingEntrySets.add(contextModule.bindingSetA);
        bindingEntrySets.add(contextModule.bindingSetB);
        bindingEntries.add(contextModule.bindingSourceB);
        bindingEntries.add(this.signalHolder);
        bindingEntries.add(this.adProvider2);
        bindingEntrySets.add(this.rendererSet);
        bindingEntries.add(this.requestProvider);
        this.signalList = new ProviderSets<>(bindingEntries, bindingEntrySets);
        // Everything that reads signalSource2 (clientResolver, displayBridge, trackerSource,
        // pipelineRoot) must be built after this block.
        ProviderIndex displayFactory = new ProviderIndex(this.signalList, 7);
        this.signalSource2 = (Object) displayFactory instanceof LazyProvider
                ? (Provider<DisplayState>) (Provider) displayFactory
                : new LazyProvider<>(displayFactory);
        Provider sizeFactory = new factories.SwitchFactory(this.creationProvider, backgroundExecutor, this.loader, 15);
        this.sizeProvider = !(sizeFactory instanceof LazyProvider) ? new LazyProvider<>(sizeFactory) : sizeFactory;
        // Same class and int as the ProviderBinder over sharedSource used for storage's pattern
        // elsewhere, but with appModule.executor; the trailing int 4 here and 6 for clientProvider
        // tell these two apart.
        Provider cookieFactory = new ProviderBinder(this.sharedSource, appModule.executor, 4);
        this.cookieProvider = !(cookieFactory instanceof LazyProvider) ? new LazyProvider<>(cookieFactory) : cookieFactory;
        this.tracker = (Provider<ProviderEntry<AdUnitSpec>>) (Provider) new ExecutorBinder(this.adsRegistry,
                backgroundExecutor, 2);
        // contextModule.adLoaderSet and adLoaderSetB go into the single-entry list; adUnitSetC and
        // adHolder go into the set list. That makes five entries and two sets.
        ArrayList unitEntries = new ArrayList<>(5);
        ArrayList unitEntrySets = new ArrayList<>(2);
        unitEntries.add(contextModule.adLoaderSet);
        unitEntries.add(contextModule.adLoaderSetB);
        unitEntrySets.add(contextModule.adUnitSetC);
        unitEntrySets.add(contextModule.adHolder);
        unitEntries.add(this.sizeProvider);
        unitEntries.add(this.cookieProvider);
        unitEntries.add(this.tracker);
        this.trackerSet = new ProviderSets<>(unitEntries, unitEntrySets);
        // headerProvider is reduced from trackerSet with 6 and is the first input of both
        // trackerSource and pipelineRoot.
        Provider renderFactory = new ProviderIndex(this.trackerSet, 6);
        this.headerProvider = !(renderFactory instanceof LazyProvider) ? new LazyProvider<>(renderFactory) : renderFactory;
        // The consent chain runs viewabilityProvider, then viewabilityListener (with
        // backgroundExecutor), then viewabilitySet merged with contextModule.signalSetE2, then
        // formatProvider.
        Provider consentFactory = new ProviderBinder(this.rawSession, appModule.tokenProvider, 7);
        this.viewabilityProvider = !(consentFactory instanceof LazyProvider)
                ? new LazyProvider<>(consentFactory) : consentFactory;
        this.viewabilityListener = (Provider<ProviderEntry<ConsentState>>) (Provider) new ProviderAdapter(
                this.viewabilityProvider, backgroundExecutor, 1);
        ArrayList consentEntries = new ArrayList<>(1);
        ArrayList consentEntrySets = new ArrayList<>(1);
        consentEntrySets.add(contextModule.signalSetE2);
        consentEntries.add(this.viewabilityListener);
        this.viewabilitySet = new ProviderSets<>(consentEntries, consentEntrySets);
        Provider networkStateFactory = new ProviderWrap(this.viewabilitySet, 7);
        this.formatProvider = !(networkStateFactory instanceof LazyProvider)
                ? new LazyProvider<>(networkStateFactory) : networkStateFactory;
        // The record chain runs clientProvider, then clientSet merged with
        // contextModule.consentRecordSets, then resolverProvider, which trackerSource,
        // pipelineRoot and getSnapshot read.
        Provider recordFactory = new ProviderBinder(this.sharedSource, appModule.executor, 6);
        this.clientProvider = !(recordFactory instanceof LazyProvider) ? new LazyProvider<>(recordFactory) : recordFactory;
        ArrayList recordEntries = new ArrayList<>(1);
        ArrayList recordEntrySets = new ArrayList<>(1);
        recordEntrySets.add(contextModule.consentRecordSets);
        recordEntries.add(this.clientProvider);
        this.clientSet = new ProviderSets<>(recordEntries, recordEntrySets);
        Provider policyFactory = new ProviderSorted(this.clientSet, 6);
        this.resolverProvider = !(policyFactory instanceof LazyProvider) ? new LazyProvider<>(policyFactory) : policyFactory;
        // Takes the same mapCache and adProvider as ogSignals' CountedProvider, with 1.
        ConfigSourceFactory validatorFactory = new ConfigSourceFactory(this.mapCache, this.adProvider, 1);
        this.validator = (Object) validatorFactory instanceof LazyProvider
                ? (Provider<ProviderEntry<ConfigSource>>) (Provider) validatorFactory
                : new LazyProvider<>(validatorFactory);
        this.dispatchProvider = (Provider<ProviderEntry<ConfigSource>>) (Provider) new ExecutorBinder(this.adsRegistry,
                backgroundExecutor, 3);
        // networkProvider feeds two unwrapped bindings: fetcher through FetchSource2 and
        // nativeListener through MediaSource.
        Provider routerFactory = new SignalFactory(contextModule.contextProvider, this.connectionSource,
                this.rawSession, appModule.deviceInfo, contextModule.sessionHolder, 3);
        this.networkProvider = !(routerFactory instanceof LazyProvider) ? new LazyProvider<>(routerFactory) : routerFactory;
        this.fetcher = new FetchSource2(adsModule, this.networkProvider, 0);
        this.pipeline = (Provider<ProviderEntry<ConfigSource>>) (Provider) new ContextBinder(adsModule,
                contextModule.appContextSource, appModule.deviceInfo, this.rawSession, contextModule.requestConfig);
        // Eight entries (configSourceA to D, validator, dispatchProvider, fetcher, pipeline) and
        // three sets (configSourceSetA to C) feed decoderProvider.
        ArrayList configEntries = new ArrayList<>(8);
        ArrayList configEntrySets = new ArrayList<>(3);
        configEntries.add(contextModule.configSourceA);
        configEntries.add(contextModule.configSourceB);
        configEntries.add(contextModule.configSourceC);
        configEntrySets.add(contextModule.configSourceSetA);
        configEntrySets.add(contextModule.configSourceSetB);
        configEntrySets.add(contextModule.configSourceSetC);
        configEntries.add(contextModule.configSourceD);
        configEntries.add(this.validator);
        configEntries.add(this.dispatchProvider);
        configEntries.add(this.fetcher);
        configEntries.add(this.pipeline);
        this.pipelineSet = new ProviderSets<>(configEntries, configEntrySets);
        // decoderProvider is the ScreenPolicy that getAdLoader passes to AdLoaderCore, and it is
        // also part of pipelineRoot and getSnapshot.
        Provider screenFactory = new ProviderSetter(this.pipelineSet, 3);
        this.decoderProvider = !(screenFactory instanceof LazyProvider) ? new LazyProvider<>(screenFactory) : screenFactory;
        // Must come after signalSource2, which is its only input. The result feeds
        // interstitialListener and getAdLoader's session argument.
        Provider sessionFactory = new ProviderIndex(this.signalSource2, 5);
        this.clientResolver = !(sessionFactory instanceof LazyProvider) ? new LazyProvider<>(sessionFactory) : sessionFactory;
        // Shares mapCache with ogSignals and validator but takes clientResolver, with 0, and stays
        // unwrapped.
        this.interstitialListener = new ConfigSourceFactory(this.mapCache, this.clientResolver, 0);
        Provider rewardListenerFactory = new ProviderSorter(this.sharedSource, appModule.executor, 5);
        this.rewardListener = !(rewardListenerFactory instanceof LazyProvider)
                ? new LazyProvider<>(rewardListenerFactory) : rewardListenerFactory;
        Provider rewardSetFactory = new factories.SwitchFactory(this.adRequestProvider, backgroundExecutor,
                this.jsonProvider, 8);
        this.rewardSet = !(rewardSetFactory instanceof LazyProvider) ? new LazyProvider<>(rewardSetFactory) : rewardSetFactory;
        this.nativeListener = (Provider<ProviderEntry<events.AdListener>>) (Provider) new MediaSource(adsModule,
                this.networkProvider);
        // Three entries (interstitialListener, rewardListener, nativeListener) and two sets
        // (adListenerSets, rewardSet).
        ArrayList listenerEntries = new ArrayList<>(3);
        ArrayList listenerEntrySets = new ArrayList<>(2);
        listenerEntrySets.add(contextModule.adListenerSets);
        listenerEntries.add(this.interstitialListener);
        listenerEntries.add(this.rewardListener);
        listenerEntrySets.add(this.rewardSet);
        listenerEntries.add(this.nativeListener);
        this.adListenerSet = new ProviderSets<>(listenerEntries, listenerEntrySets);
        // deviceInfoProvider holds a PhasePlan and feeds permissionProvider, trackerSource and
        // pipelineRoot.
        Provider phaseFactory = new ProviderSetter(this.adListenerSet, 4);
        this.deviceInfoProvider = !(phaseFactory instanceof LazyProvider) ? new LazyProvider<>(phaseFactory) : phaseFactory;
        // Collections.emptyList() is immutable, so adsSet is made only of
        // contextModule.clientListenerSets. To add a single entry later, this needs an ArrayList
        // like the other groups.
        List clientEntries = Collections.emptyList();
        ArrayList clientEntrySets = new ArrayList<>(1);
        clientEntrySets.add(contextModule.clientListenerSets);
        this.adsSet = new ProviderSets<>(clientEntries, clientEntrySets);
        Provider backendFactory = new EmptySource(this.adsSet);
        this.backendProvider = !(backendFactory instanceof LazyProvider) ? new LazyProvider<>(backendFactory) : backendFactory;
        // The error group is bannerProvider plus bannerSet, which is reduced to adSizeProvider by
        // ProviderSetter with 5.
        Provider errorFactory = new factories.SwitchFactory(this.creationProvider, backgroundExecutor, this.loader, 14);
        this.bannerProvider = !(errorFactory instanceof LazyProvider) ? new LazyProvider<>(errorFactory) : errorFactory;
        this.bannerSet = new DoubleDelegateFactory(adsModule, this.visibilityProvider, 0);
        ArrayList errorEntries = new ArrayList<>(1);
        ArrayList errorEntrySets = new ArrayList<>(1);
        errorEntries.add(this.bannerProvider);
        errorEntrySets.add(this.bannerSet);
        this.listenerSet2 = new ProviderSets<>(errorEntries, errorEntrySets);
        Provider reporterFactory = new ProviderSetter(this.listenerSet2, 5);
        this.adSizeProvider = !(reporterFactory instanceof LazyProvider)
                ? new LazyProvider<>(reporterFactory) : reporterFactory;
        // bridgeProvider runs on appModule.executor over sharedSource, while bridgeListener runs
        // on backgroundExecutor over adsRegistry.
        Provider clickFactory = new ProviderAdapter(this.sharedSource, appModule.executor, 3);
        this.bridgeProvider = !(clickFactory instanceof LazyProvider) ? new LazyProvider<>(clickFactory) : clickFactory;
        this.bridgeListener = (Provider<ProviderEntry<ClickSpec>>) (Provider) new ProviderSorter(this.adsRegistry,
                backgroundExecutor, 3);
        // Same ClickSource class as parserListener, but over visibilityProvider with 0 instead of
        // displayBridge with 1.
        this.bridgeSet = new ClickSource(adsModule, this.visibilityProvider, 0);
        ArrayList clickEntries = new ArrayList<>(2);
        ArrayList clickEntrySets = new ArrayList<>(2);
        clickEntrySets.add(contextModule.clickSets);
        clickEntries.add(this.bridgeProvider);
        clickEntries.add(this.bridgeListener);
        clickEntrySets.add(this.bridgeSet);
        this.bridgeSet2 = new ProviderSets<>(clickEntries, clickEntrySets);
        // bridgeHolder stays unwrapped and is the first input of bridgeSigner, together with
        // warningSet, so both groups must exist before loggingFactory is built.
        this.bridgeHolder = new ReplaySource(this.bridgeSet2);
        Provider overlayFactory = new factories.SwitchFactory(this.creationProvider, backgroundExecutor, this.loader, 13);
        this.warningProvider = !(overlayFactory instanceof LazyProvider) ? new LazyProvider<>(overlayFactory) : overlayFactory;
        // warningSet holds only warningProvider and has no contributed sets.
        ArrayList overlayEntries = new ArrayList<>(1);
        List overlayEntrySets = Collections.emptyList();
        overlayEntries.add(this.warningProvider);
        this.warningSet = new ProviderSets<>(overlayEntries, overlayEntrySets);
        ProviderCombiner loggingFactory = new ProviderCombiner(this.bridgeHolder, this.warningSet, backgroundExecutor,
                appModule.scheduler, 5);
        this.bridgeSigner = (Object) loggingFactory instanceof LazyProvider
                ? (Provider<LoggingState>) (Provider) loggingFactory
                : new LazyProvider<>(loggingFactory);
        // storeListener is typed as a set provider even though it is built over the single
        // CacheEntry binding. storeSet then takes it as its only set and has no single entries.
        Provider cacheFactory = new ProviderWrap(this.pendingSignals, 8);
        this.storeProvider = !(cacheFactory instanceof LazyProvider) ? new LazyProvider<>(cacheFactory) : cacheFactory;
        this.storeListener = (Provider<Set<ProviderEntry<CacheEntry>>>) (Provider) new ProviderIndex(this.storeProvider,
                11);
        List cacheEntries = Collections.emptyList();
        ArrayList cacheEntrySets = new ArrayList<>(1);
        cacheEntrySets.add(this.storeListener);
        this.storeSet = new ProviderSets<>(cacheEntries, cacheEntrySets);
        Provider threadFactory = new ProviderIndex(this.storeSet, 10);
        this.storeSetProvider = !(threadFactory instanceof LazyProvider) ? new LazyProvider<>(threadFactory) : threadFactory;
        // Joins the listener branch (deviceInfoProvider) with the store branch (storeSetProvider),
        // so getRequestPolicy depends on both.
        Provider requestPolicyFactory = new ProviderBinder(this.deviceInfoProvider, this.storeSetProvider, 8);
        this.permissionProvider = !(requestPolicyFactory instanceof LazyProvider)
                ? new LazyProvider<>(requestPolicyFactory) : requestPolicyFactory;
        // displayBridge pairs signalSource2 with rawSession. Its only consumer is parserListener,
        // which feeds parserSet and then parserHolder.
        Provider bridgeFactory = new ExecutorBinder(this.signalSource2, this.rawSession, 7);
        this.displayBridge = !(bridgeFactory instanceof LazyProvider) ? new LazyProvider<>(bridgeFactory) : bridgeFactory;
        this.parserListener = (Provider<ProviderEntry<ParseSpec>>) (Provider) new ClickSource(adsModule,
                this.displayBridge, 1);
        ArrayList parseEntries = new ArrayList<>(1);
        List parseEntrySets = Collections.emptyList();
        parseEntries.add(this.parserListener);
        this.parserSet = new ProviderSets<>(parseEntries, parseEntrySets);
        ProviderSetter parserFactory = new ProviderSetter(this.parserSet, 6);
        this.parserHolder = (Object) parserFactory instanceof LazyProvider
                ? (Provider<ParserState>) (Provider) parserFactory
                : new LazyProvider<>(parserFactory);
        // clockProvider is a set-typed binding joined with contextModule.configEntrySets into
        // clockSet, which has no single entries. clockSet then goes into clockAdapter with the app
        // context and rawSession.
        Provider configEntryFactory = new factories.SwitchFactory(this.adRequestProvider, backgroundExecutor,
                this.jsonProvider, 7);
        this.clockProvider = !(configEntryFactory instanceof LazyProvider)
                ? new LazyProvider<>(configEntryFactory) : configEntryFactory;
        List configEntryList = Collections.emptyList();
        ArrayList configEntrySetList = new ArrayList<>(2);
        configEntrySetList.add(contextModule.configEntrySets);
        configEntrySetList.add(this.clockProvider);
        this.clockSet = new ProviderSets<>(configEntryList, configEntrySetList);
        factories.SwitchFactory adapterFactory = new factories.SwitchFactory(contextModule.appContextSource,
                this.clockSet, this.rawSession, 19);
        this.clockAdapter = (Object) adapterFactory instanceof LazyProvider
                ? (Provider<com.google.android.gms.internal.ads.w2_2>) (Provider) adapterFactory
                : new LazyProvider<>(adapterFactory);
        // The same ContextBinder class as pipeline, but built over sessionCache and
        // appModule.cacheProvider instead of adsModule and requestConfig. timerAdapter is built
        // over its result.
        Provider clockSourceFactory = new ContextBinder(this.sessionCache, contextModule.appContextSource,
                appModule.deviceInfo, this.rawSession, appModule.cacheProvider);
        this.timerProvider = !(clockSourceFactory instanceof LazyProvider)
                ? new LazyProvider<>(clockSourceFactory) : clockSourceFactory;
        FetchSource timerFactory = new FetchSource(this.objectCache, contextModule.appContextSource, this.timerProvider);
        this.timerAdapter = (Object) timerFactory instanceof LazyProvider
                ? (Provider<com.google.android.gms.ads.internal.a_2>) (Provider) timerFactory
                : new LazyProvider<>(timerFactory);
        // taskProvider, merged with contextModule.mediaSets, is reduced by ProviderIndex with 9 to
        // taskListener, which only trackerSource reads.
        this.taskProvider = (Provider<ProviderEntry<MediaSpec>>) (Provider) new FetchSource2(adsModule,
                appModule.executor, 1);
        ArrayList mediaEntries = new ArrayList<>(1);
        ArrayList mediaEntrySets = new ArrayList<>(1);
        mediaEntrySets.add(contextModule.mediaSets);
        mediaEntries.add(this.taskProvider);
        this.taskSet = new ProviderSets<>(mediaEntries, mediaEntrySets);
        Provider mediaFactory = new ProviderIndex(this.taskSet, 9);
        this.taskListener = !(mediaFactory instanceof LazyProvider) ? new LazyProvider<>(mediaFactory) : mediaFactory;
        // Takes 17 inputs, nine of them from this class (headerProvider, signalSource2,
        // deviceInfoProvider, clockAdapter, adRequestProvider, timerAdapter, timerProvider,
        // taskListener, resolverProvider). It can only be built once all nine are assigned.
        Provider trackingFactory = new ProviderCombiner2(this.headerProvider, this.signalSource2,
                contextModule.configStateProvider, this.deviceInfoProvider, contextModule.displayOptions,
                appModule.executor, this.clockAdapter, this.adRequestProvider, this.timerAdapter, this.timerProvider,
                appModule.adProvider, this.taskListener, appModule.viewSource, appModule.tokenProvider,
                appModule.storage, appModule.taskRunner, this.resolverProvider, 1);
        this.trackerSource = !(trackingFactory instanceof LazyProvider)
                ? new LazyProvider<>(trackingFactory) : trackingFactory;
        // The argument order here must match getSnapshot's, because both describe the same eleven
        // values.
        Provider snapshotFactory = new CompositeSource(this.headerProvider, this.resolverProvider, this.eventBus,
                this.signalSource2, this.decoderProvider, this.bridgeSigner, contextModule.displayOptions,
                this.backendProvider, this.deviceInfoProvider, this.parserHolder, this.adSizeProvider);
        this.pipelineRoot = !(snapshotFactory instanceof LazyProvider)
                ? new LazyProvider<>(snapshotFactory) : snapshotFactory;
    }

    /**
     * The getters hand back what the matching provider yields. getRequestPolicy reads
     * permissionProvider, and getStorage reads pipelineRoot.
     */
    @Override
    public final RenderConfig getRenderConfig() {
        // headerProvider sits at the end of the trackerSet chain, so this call reaches
        // sizeProvider, cookieProvider, tracker and the contributed unit sets.
        return headerProvider.get();
    }

    @Override
    public final InterstitialState getInterstitialState() {
        return eventBus.get();
    }

    @Override
    public final VisibilityState getVisibility() {
        // The same provider also starts the store chain behind permissionProvider and supplies
        // getAdLoader's visibility argument.
        return pendingSignals.get();
    }

    @Override
    public final DisplayState getDisplayState() {
        return signalSource2.get();
    }

    @Override
    public final PhasePlan getPhasePlan() {
        return deviceInfoProvider.get();
    }

    @Override
    public final ParserState getParser() {
        // parserSet holds only parserListener, so this value depends on signalSource2 through
        // displayBridge.
        return parserHolder.get();
    }

    @Override
    public final RequestPolicy getRequestPolicy() {
        // Through permissionProvider, this reaches both deviceInfoProvider and the
        // pendingSignals-based store chain.
        return permissionProvider.get();
    }

    /**
     * Unlike the other getters, this builds a new AdLoaderCore and AdLoader on every call. It
     * mixes provider values with fields read directly from dataModule,
     * contextModule.optionsModule, adsModule and ExecutorPool.
     */
    @Override
    public final AdLoader getAdLoader() {
        ViewConfig viewConfig = (ViewConfig) this.dataModule.viewConfig;
        // requireNonNull throws a NullPointerException with this message when viewConfig is null.
        // dataModule.adConfig is checked the same way on each of its three reads.
        Objects.requireNonNull(viewConfig, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = (AdConfig) this.dataModule.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        VisibilityState visibility = pendingSignals.get();
        ScreenPolicy screenPolicy = decoderProvider.get();
        // options and entrySet come straight from contextModule.optionsModule, not through a
        // provider.
        ModuleOptions options = contextModule.optionsModule.options;
        AdConfig unitConfig = (AdConfig) this.dataModule.adConfig;
        Objects.requireNonNull(unitConfig, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = (String) this.dataModule.adUnitId;
        InspectorValue inspector = contextModule.inspectorHolder.get();
        ViewFactory viewFactory = this.dataModule.getViewFactory();
        // AdUnitBinder combines the re-read adConfig, the adUnitId, the inspector value and the
        // view factory from dataModule.
        AdUnitBinder unitBinder = new AdUnitBinder(unitConfig, adUnitId, inspector, viewFactory);
        com.google.android.gms.internal.ads.u2_2 shared = sharedSource.get();
        // The builder is made with 2 and given optionsModule.entrySet and then one ProviderEntry
        // pairing the network listener with ExecutorPool.primary. Its f() result becomes
        // ChannelInfo.
        com.google.android.gms.internal.ads.w6_2 channelBuilder = new com.google.android.gms.internal.ads.w6_2<>(2);
        channelBuilder.e(contextModule.optionsModule.entrySet);
        NetworkListener network = contextModule.networkProvider.get();
        ListeningExecutor primary = ExecutorPool.primary;
        Objects.requireNonNull(primary, "Cannot return null from a non-@Nullable @Provides method");
        channelBuilder.d(new ProviderEntry<>(network, primary));
        com.google.android.gms.internal.ads.x6_2 channels = channelBuilder.f();
        ChannelInfo channelInfo = new ChannelInfo(channels);
        // AdLoaderCore takes the two dataModule configs, visibility, screen policy, options, unit
        // binder, sharedSource's value and channel info.
        AdLoaderCore core = new AdLoaderCore(viewConfig, adConfig, visibility, screenPolicy, options, unitBinder,
                shared, channelInfo);
        Context context = contextModule.appContextSource.get();
        BaseAdsModule baseModule = this.adsModule;
        com.google.android.gms.internal.ads.f2_2 connection = baseModule.connection;
        NetworkHolder networkHolder = baseModule.networkHolder;
        Objects.requireNonNull(networkHolder, "Cannot return null from a non-@Nullable @Provides method");
        // This builder follows the same pattern as channelBuilder. It gets a singleton set pairing
        // the FeatureFlags value with ExecutorPool.secondary, then an entry pairing
        // overlayRenderer's value with the same executor, and its result becomes
        // ProviderCollector.
        com.google.android.gms.internal.ads.w6_2 collectorBuilder = new com.google.android.gms.internal.ads.w6_2<>(2);
        AdsModule module = this.adsModule;
        FeatureFlags flags = visibilityProvider.get();
        Objects.requireNonNull(module);
        ListeningExecutor secondary = ExecutorPool.secondary;
        Set flagEntries = Collections.singleton(new ProviderEntry<>(flags, secondary));
        Objects.requireNonNull(flagEntries, "Cannot return null from a non-@Nullable @Provides method");
        collectorBuilder.e(flagEntries);
        com.google.android.gms.internal.ads.z2_2 renderer = overlayRenderer.get();
        collectorBuilder.d(new ProviderEntry<>(renderer, secondary));
        com.google.android.gms.internal.ads.x6_2 collected = collectorBuilder.f();
        ProviderCollector collector = new ProviderCollector(collected);
        // bridgeSigner, configStateProvider and clientResolver are read here, after the collector
        // is built.
        LoggingState logging = bridgeSigner.get();
        ConfigState configState = contextModule.configStateProvider.get();
        SessionState session = clientResolver.get();
        AdConfig loaderConfig = (AdConfig) this.dataModule.adConfig;
        Objects.requireNonNull(loaderConfig, "Cannot return null from a non-@Nullable @Provides method");
        MessageSink sink = appModule.messageSink.get();
        // AdLoader wraps the core with the context, connection, networkHolder, collector, logging
        // state, config state, session, the third adConfig read and the message sink.
        return new AdLoader(core, context, connection, networkHolder, collector, logging, configState, session,
                loaderConfig, sink);
    }

    @Override
    public final TrackingCoordinator getTracker() {
        return trackerSource.get();
    }

    @Override
    public final StateStore getStorage() {
        return pipelineRoot.get();
    }

    /**
     * Calls get() on the same eleven providers passed to the CompositeSource behind pipelineRoot,
     * in the same order, but builds a new AdSnapshot directly instead of going through
     * pipelineRoot. If either argument list changes, the other must change with it.
     */
    @Override
    public final AdSnapshot getSnapshot() {
        return new AdSnapshot(headerProvider.get(),
                              resolverProvider.get(),
                              eventBus.get(),
                              signalSource2.get(),
                              decoderProvider.get(),
                              bridgeSigner.get(),
                              contextModule.displayOptions.get(),
                              backendProvider.get(),
                              deviceInfoProvider.get(),
                              parserHolder.get(),
                              adSizeProvider.get());
    }
}
