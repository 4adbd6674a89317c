/*
 * Builds the ad component's object graph: the constructor turns the modules it receives into a
 * network of Provider fields, where each factory takes providers made earlier as its inputs.
 * appComponent supplies shared services such as executors, clock, scheduler, token, banner and
 * config sources, and coreModule supplies contexts and prebuilt entry providers; these are joined
 * with per-request data from requestModule and responseModule. SetProvider instances merge
 * single-entry providers with providers of whole sets, and those merged sets feed aggregates such
 * as displayState, renderConfig, interstitialState and consentPolicy, which nativeAd and later
 * policies consume. seedSource sits inside a dependency cycle, so it starts as an unbound
 * DelegateProvider and is bound once its dependents exist. Callers read results through
 * getSeedSource and getVideoState.
 */
package app.ads.wiring;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import clock.TimeSource;
import core.ServiceRegistry;
import core.TaskPool;
import listeners.AppEventSpec;
import provision.ComponentFactory;

/**
 * Every field is public and final and is set only in the constructor, so the provider graph is
 * fixed once construction ends; later behaviour comes from calling get on these providers.
 */
public final class AdsComponentImpl extends AdsComponentBase {
  /**
   * Stored because the constructor keeps reading more providers from it after the first block,
   * through this.appComponent.
   */
  public final AppComponent appComponent;

  public final CoreModule coreModule;

  /**
   * One pool per component instance, handed to pooledRequestEntry, pooledConfigEntry and
   * sessionAppEventEntry, so those three entries share the same TaskPool object rather than each
   * having its own.
   */
  public final TaskPool taskPool;

  public final AdsConfigModule adsConfigModule;

  /**
   * Source of six derived providers: responseJson, snapshotData, cachedResponseJson,
   * flowLoadEntry, nativeResponse and nativeAdHolder all receive it directly.
   */
  public final com.google.android.gms.internal.ads.n0_2 responseModule;

  public final Provider<SignalsSource> signalsSource;

  public final Provider<AdConfig> adConfig;

  /**
   * Built straight from responseModule and not wrapped in LazyProvider; compare
   * cachedResponseJson, which goes through snapshotData and is wrapped. nativeAd receives this
   * one, while the tracker entries receive cachedResponseJson.
   */
  public final Provider<JSONObject> responseJson;

  public final Provider<SignalSnapshot> signalSnapshot;

  public final Provider<SnapshotData> snapshotData;

  /**
   * Derived from responseModule plus snapshotData and wrapped once; trackerHolder,
   * trackerRequestEntries, trackerLoadEntries and trackerMeasurementEntries all read it.
   */
  public final Provider<JSONObject> cachedResponseJson;

  public final Provider<TrackerHolder> trackerHolder;

  public final Provider<PixelSource> pixelSource;

  public final Provider<PixelPolicy> pixelPolicy;

  /**
   * Joins signals, pixel source, executor, pixel policy and clock; the request, load and
   * measurement tracker entry sets and nativeAd are all built on it.
   */
  public final Provider<com.google.android.gms.internal.ads.o2_2> trackerComponent;

  public final Provider<Set<ProviderEntry<AdRequestSpec>>> trackerRequestEntries;

  /**
   * Left as a raw Provider; it is only consumed together with taskPool, by CountedProvider for
   * pooledRequestEntry and by BindingSetFactory for pooledConfigEntry.
   */
  public final Provider pooledRequest;

  public final Provider<ProviderEntry<AdRequestSpec>> pooledRequestEntry;

  /**
   * Merged set of ad request entries: pooledRequestEntry as the single provider, plus two
   * coreModule sets and trackerRequestEntries as whole sets.
   */
  public final Provider<Set<ProviderEntry<AdRequestSpec>>> adRequestEntries;

  public final Provider<VideoState> videoState;

  /**
   * Shared source for the callback-side entries: view binding, ad unit, load, report, consent
   * update, app event and ad event entries, plus clickState.
   */
  public final Provider<com.google.android.gms.internal.ads.u2_2> callbacks;

  public final Provider<ProviderEntry<ViewBinding>> callbackViewBindingEntry;

  public final Provider<ViewConfig> viewConfig;

  public final Provider<ViewFactory> viewFactory;

  public final Provider<ViewPool> viewPool;

  public final Provider<View> adView;

  /**
   * Shared source for the slot-side entries: view binding, ad unit, load, config and ad event
   * entries each pair it with responseFactory.
   */
  public final Provider<com.google.android.gms.internal.ads.n2_2> adSlot;

  public final Provider<ProviderEntry<ViewBinding>> slotViewBindingEntry;

  public final Provider<Set<ProviderEntry<ViewBinding>>> viewBindingEntries;

  public final Provider<DisplayState> displayState;

  /**
   * cacheState and resourceState are always passed together with responseFactory into
   * ComponentFactory; the trailing integers 15, 16, 14 and 13 are the only difference between the
   * ad unit, load, error and replay entries they produce.
   */
  public final Provider<CacheState> cacheState;

  public final Provider<ResourceState> resourceState;

  public final Provider<ProviderEntry<AdUnitSpec>> resourceAdUnitEntry;

  public final Provider<ProviderEntry<AdUnitSpec>> callbackAdUnitEntry;

  public final Provider<ProviderEntry<AdUnitSpec>> slotAdUnitEntry;

  public final Provider<Set<ProviderEntry<AdUnitSpec>>> adUnitEntries;

  public final Provider<RenderConfig> renderConfig;

  public final Provider<Set<ProviderEntry<AdLoadSpec>>> trackerLoadEntries;

  public final Provider<ProviderEntry<AdLoadSpec>> resourceLoadEntry;

  public final Provider<ProviderEntry<AdLoadSpec>> callbackLoadEntry;

  public final Provider<ProviderEntry<com.google.android.gms.internal.ads.s2_2>> callbackReportEntry;

  public final Provider<com.google.android.gms.internal.ads.e4_2> reportSource;

  public final Provider<ProviderEntry<com.google.android.gms.internal.ads.s2_2>> reportEntry;

  public final Provider<Set<ProviderEntry<com.google.android.gms.internal.ads.s2_2>>> reportEntries;

  public final Provider<RewardState> rewardState;

  public final Provider<ProviderEntry<AdLoadSpec>> rewardLoadEntry;

  public final Provider<ProviderEntry<AdLoadSpec>> slotLoadEntry;

  /**
   * Not wrapped; passed to frameBinding, nativeAd, timerSource, frameSetDispatcher, the dispatch,
   * delay, retry, backoff and jitter factories, and the seed factory.
   */
  public final Provider<FrameSetSource> frameSetSource;

  public final Provider<FrameBinding> frameBinding;

  public final Provider<ProviderEntry<AdLoadSpec>> flowLoadEntry;

  public final Provider<Set<ProviderEntry<AdLoadSpec>>> adLoadEntries;

  public final Provider<InterstitialState> interstitialState;

  public final Provider<ConsentState> consentState;

  public final Provider<ProviderEntry<ConsentState>> consentStateEntry;

  public final Provider<Set<ProviderEntry<ConsentState>>> consentStateEntries;

  public final Provider<ConsentRecord> consentRecord;

  public final Provider<ProviderEntry<ConsentUpdate>> consentUpdateEntry;

  public final Provider<Set<ProviderEntry<ConsentUpdate>>> consentUpdateEntries;

  public final Provider<ConsentPolicy> consentPolicy;

  public final Provider<ProviderEntry<ConfigSource>> pooledConfigEntry;

  public final Provider<ProviderEntry<ConfigSource>> slotConfigEntry;

  public final Provider<Set<ProviderEntry<ConfigSource>>> configEntries;

  public final Provider<ScreenPolicy> screenPolicy;

  public final Provider<SessionState> sessionState;

  public final Provider<ProviderEntry<AppEventSpec>> sessionAppEventEntry;

  public final Provider<ProviderEntry<AppEventSpec>> callbackAppEventEntry;

  public final Provider<Set<ProviderEntry<AppEventSpec>>> appEventSpecEntries;

  public final Provider<PhasePlan> phasePlan;

  public final Provider<Set<ProviderEntry<com.google.android.gms.ads.c_2.a_2>>> adListenerEntries;

  /**
   * Built from adListenerEntries, a set that has no single-entry providers and only coreModule's
   * listener set.
   */
  public final Provider<com.google.android.gms.internal.ads.x2_2> adListenerHub;

  public final Provider<ProviderEntry<ErrorSpec>> errorEntry;

  public final Provider<Set<ProviderEntry<ErrorSpec>>> errorEntries;

  public final Provider<ErrorReporter> errorReporter;

  public final Provider<ProviderEntry<AdEventSpec>> callbackAdEventEntry;

  public final Provider<ProviderEntry<AdEventSpec>> slotAdEventEntry;

  public final Provider<Set<ProviderEntry<AdEventSpec>>> adEventEntries;

  /**
   * An unwrapped factory; timerState receives it together with replayEntries and the scheduler.
   */
  public final Provider<AdEventDispatcher> adEventDispatcher;

  public final Provider<ProviderEntry<ReplayState>> replayEntry;

  public final Provider<Set<ProviderEntry<ReplayState>>> replayEntries;

  public final Provider<TimerState> timerState;

  /**
   * Read from requestModule; overlayState and the dispatch, delay and retry factories take it as
   * their first input.
   */
  public final Provider<String> requestId;

  public final Provider<OverlayState> overlayState;

  public final Provider<Set<ProviderEntry<LoggingState>>> loggingEntries;

  public final Provider<LoggingMonitor> loggingMonitor;

  public final Provider<ClickState> clickState;

  public final Provider<NativeResponse> nativeResponse;

  public final Provider<NativeResponseTracker> nativeResponseTracker;

  public final Provider<Set<ProviderEntry<MeasurementEvent>>> trackerMeasurementEntries;

  public final Provider<Set<ProviderEntry<MeasurementEvent>>> measurementEntries;

  public final Provider<com.google.android.gms.internal.ads.w2_2> measurementHub;

  public final Provider<com.google.android.gms.internal.ads.a3_2> nativeAd;

  public final Provider<NativeAdHolder> nativeAdHolder;

  /**
   * Uses the same FallbackHolder instance as trackerHolder but is built from the config source
   * alone; cookieSource is built on top of it.
   */
  public final Provider<TrackerHolder> fallbackTrackerHolder;

  /**
   * A cookie source built inside this component, separate from appComponent.cookieProvider and
   * appComponent.secondaryCookies; adCacheSource and batchPolicy consume it.
   */
  public final Provider<CookieSource> cookieSource;

  public final Provider<AdCacheSource> adCacheSource;

  public final Provider<WindowSource> windowSource;

  public final Provider<TimerSource> timerSource;

  public final Provider<FrameSource> frameSource;

  public final Provider<FrameSetDispatcher> frameSetDispatcher;

  /**
   * Starts as an empty DelegateProvider because the dispatch, delay, retry, backoff and jitter
   * factories need it as an input while the seed factory needs those same providers; the
   * constructor binds it near its end.
   */
  public final Provider<SeedSource> seedSource;

  public final Provider<DispatchState> dispatchState;

  public final Provider<DelayPolicy> delayPolicy;

  public final Provider<RetryPolicy> retryPolicy;

  public final Provider<BackoffPolicy> backoffPolicy;

  public final Provider<JitterPolicy> jitterPolicy;

  public final Provider<ThrottlePolicy> throttlePolicy;

  public final Provider<ThrottleController> throttleController;

  /**
   * Same declared type as measurementHub but built only from the secondary context and adConfig,
   * without the merged measurement set; only batchPolicy consumes it.
   */
  public final Provider<com.google.android.gms.internal.ads.w2_2> contextMeasurementHub;

  public final Provider<BatchPolicy> batchPolicy;

  /**
   * Built from the same render, display, lifecycle, phase and UI inputs as throttleController,
   * with consentPolicy in place of adConfig and viewFactory.
   */
  public final Provider<FlushPolicy> flushPolicy;

  /**
   * Order of assignments is a rule here: each factory reads fields and locals assigned above it,
   * and a final field read before its assignment is still null, so a dependency must never move
   * below its consumers. seedSource is the only provider used before it is ready, and it is bound
   * through its delegate. requestModule is not stored; it is only read here for adConfig,
   * viewConfig, viewFactory and requestId.
   */
  public AdsComponentImpl(AppComponent appComponent, CoreModule coreModule, AdRequestModule requestModule, AdsConfigModule adsConfigModule, com.google.android.gms.internal.ads.n0_2 responseModule) {
    this.appComponent = appComponent;
    this.coreModule = coreModule;
    // Created per component instance, so two components never share this pool.
    this.taskPool = new TaskPool(3);
    this.adsConfigModule = adsConfigModule;
    this.responseModule = responseModule;
    Provider<com.google.android.gms.internal.ads.z0_2> sessionCache = appComponent.sessionCache;
    // The same factory classes are reused throughout for unrelated result types, and the trailing
    // integer is the only thing that tells those uses apart.
    ValueFactory signalsFactory = new ValueFactory(sessionCache, 2);
    // Wraps the factory in LazyProvider unless it already is one, so no provider is wrapped twice;
    // the (Object) cast keeps the instanceof check compiling when the factory's declared class is
    // unrelated to LazyProvider. The same pattern repeats for most fields below.
    signalsSource = (Object) signalsFactory instanceof LazyProvider ? (Provider<SignalsSource>) (Provider) signalsFactory : new LazyProvider<>(signalsFactory);
    // adConfig, read from requestModule, is left unwrapped and is the most widely shared input in
    // the graph, reaching trackers, slot, cache, views, consent, overlay, click, measurement and
    // nativeAd.
    adConfig = new ConfigFactory(requestModule);
    this.responseJson = new ResponseJsonFactory(responseModule);
    // The snapshot combines adConfig with the uncached responseJson; snapshotData and then
    // cachedResponseJson are derived from it in that order.
    Provider snapshotFactory = new SnapshotFactory(adConfig, this.responseJson, 6);
    signalSnapshot = !(snapshotFactory instanceof LazyProvider) ? new LazyProvider<>(snapshotFactory) : snapshotFactory;
    this.snapshotData = new SnapshotCopyFactory(responseModule, signalSnapshot);
    ResponseJsonCopyFactory jsonCopyFactory = new ResponseJsonCopyFactory(responseModule, this.snapshotData);
    this.cachedResponseJson = (Object) jsonCopyFactory instanceof LazyProvider ? jsonCopyFactory : new LazyProvider<>(jsonCopyFactory);
    Provider<JsonConfig> configSource = appComponent.configSource;
    FallbackFactory fallback = FallbackHolder.INSTANCE;
    FallbackFactory fallbackFactory;
    // fallbackFactory is assigned inside the argument list so the same FallbackHolder instance can
    // be reused later for fallbackTrackerHolder.
    BindingFactory trackerBinding = new BindingFactory(adConfig, configSource, this.cachedResponseJson, fallbackFactory = fallback, 0);
    trackerHolder = (Object) trackerBinding instanceof LazyProvider ? trackerBinding : new LazyProvider<>(trackerBinding);
    Provider<Context> context = coreModule.context;
    // Pixel source pairs the primary context with trackerHolder, so it depends on adConfig, the
    // config source and cachedResponseJson through that holder.
    Provider pixelFactory = new ScopedFactory(context, trackerHolder, 1);
    pixelSource = !(pixelFactory instanceof LazyProvider) ? new LazyProvider<>(pixelFactory) : pixelFactory;
    ProviderSetFactory providerSets = ProviderSets.INSTANCE;
    Provider pixelPolicyFactory = new ComponentFactory(trackerHolder, signalsSource, providerSets, 4);
    pixelPolicy = !(pixelPolicyFactory instanceof LazyProvider) ? new LazyProvider<>(pixelPolicyFactory) : pixelPolicyFactory;
    Provider<Executor> executor = appComponent.executor;
    Provider<TimeSource> clock = appComponent.clockProvider;
    Provider trackerFactory = new TrackerFactory(signalsSource, pixelSource, executor, pixelPolicy, clock, 1);
    this.trackerComponent = !(trackerFactory instanceof LazyProvider) ? new LazyProvider<>(trackerFactory) : trackerFactory;
    // A single ResponseHolder instance is passed as the middle input to most entry factories below
    // and is later aliased as timerResponseFactory.
    ResponseFactory responseFactory = ResponseHolder.INSTANCE;
    // trackerRequestEntries, trackerLoadEntries and trackerMeasurementEntries all take
    // trackerComponent, responseFactory and cachedResponseJson; only the trailing integers 6, 5
    // and 7 differ.
    Provider trackerEntriesFactory = new ComponentFactory(this.trackerComponent, responseFactory, this.cachedResponseJson, 6);
    this.trackerRequestEntries = !(trackerEntriesFactory instanceof LazyProvider) ? new LazyProvider<>(trackerEntriesFactory) : trackerEntriesFactory;
    Provider<Context> secondaryContext = coreModule.secondaryContext;
    Provider<CookieSource> storageClient = appComponent.secondaryCookies;
    // Uses the secondary context and appComponent's secondary cookie source instead of the primary
    // ones.
    Provider pooledFactory = new ComponentFactory(secondaryContext, adConfig, storageClient, 18);
    this.pooledRequest = !(pooledFactory instanceof LazyProvider) ? new LazyProvider<>(pooledFactory) : pooledFactory;
    // Pairs the shared taskPool with pooledRequest; pooledConfigEntry later makes the same pairing
    // through BindingSetFactory.
    Provider pooledEntryFactory = new CountedProvider(this.taskPool, this.pooledRequest);
    pooledRequestEntry = !(pooledEntryFactory instanceof LazyProvider) ? new LazyProvider<>(pooledEntryFactory) : pooledEntryFactory;
    // SetProvider takes single-entry providers first and whole-set providers second; here one
    // single entry and three sets go in. Each list is presized to exactly the number of adds that
    // follow.
    ArrayList requestProviders = new ArrayList<>(1);
    ArrayList requestCollections = new ArrayList<>(3);
    requestCollections.add(coreModule.firstEntry);
    requestCollections.add(coreModule.secondEntry);
    requestCollections.add(this.trackerRequestEntries);
    requestProviders.add(pooledRequestEntry);
    this.adRequestEntries = new SetProvider<>(requestProviders, requestCollections);
    // videoState is the result returned by getVideoState.
    Provider videoStateFactory = new ValueFactory(this.adRequestEntries, 5);
    videoState = !(videoStateFactory instanceof LazyProvider) ? new LazyProvider<>(videoStateFactory) : videoStateFactory;
    // CallbackHolder.INSTANCE is a shared singleton factory, wrapped once here so every callback
    // entry below reads through the same wrapped provider.
    Provider callbackFactory = CallbackHolder.INSTANCE;
    callbacks = !(callbackFactory instanceof LazyProvider) ? new LazyProvider<>(callbackFactory) : callbackFactory;
    Provider<Executor> callbackExecutor = appComponent.executor;
    ClassifierFactory callbackViewFactory = new ClassifierFactory(callbacks, callbackExecutor, 4);
    callbackViewBindingEntry = (Object) callbackViewFactory instanceof LazyProvider ? (Provider<ProviderEntry<ViewBinding>>) (Provider) callbackViewFactory : new LazyProvider<>(callbackViewFactory);
    // viewConfig and viewFactory are both read from requestModule and left unwrapped.
    this.viewConfig = new ReplyFactory(requestModule);
    viewFactory = new HeaderFactory(requestModule);
    Provider<BannerSource> bannerSource = appComponent.bannerProvider;
    Provider<TokenSource> tokenSource = appComponent.tokenProvider;
    // Local alias handed to the slot, cache and resource factories.
    Provider<ViewConfig> viewConfigProvider = this.viewConfig;
    // The view pool combines the banner and token sources with adConfig and viewFactory.
    BindingFactory viewPoolFactory = new BindingFactory(bannerSource, tokenSource, adConfig, viewFactory, 28);
    viewPool = (Object) viewPoolFactory instanceof LazyProvider ? (Provider<ViewPool>) (Provider) viewPoolFactory : new LazyProvider<>(viewPoolFactory);
    adView = new ViewHolderFactory(adsConfigModule);
    Provider<Context> slotContext = coreModule.context;
    Provider<Executor> slotExecutor = appComponent.executor;
    Provider<ScheduledExecutorService> scheduler = appComponent.scheduler;
    Provider<SettingsSource> settings = coreModule.settingsTwo;
    Provider<AdSlotSource> adSlotSource = appComponent.adProvider;
    // Aliases used at the trackerLoadEntries step; responseJsonProvider refers to
    // cachedResponseJson, not to responseJson.
    Provider<com.google.android.gms.internal.ads.o2_2> trackerComponentProvider = this.trackerComponent;
    Provider<QueryParams> queryParams = coreModule.qpProvider;
    Provider<CookieSource> cookieClient = appComponent.cookieProvider;
    Provider<JSONObject> responseJsonProvider = this.cachedResponseJson;
    // Twelve providers go into the slot factory, including the scheduler, viewPool and adView;
    // every view and slot entry below that uses adSlot waits on this construction.
    Provider slotFactory = new SlotFactory(slotContext, responseFactory, slotExecutor, scheduler, viewConfigProvider, adConfig, settings, viewPool, adView, adSlotSource, queryParams, cookieClient, 0);
    adSlot = !(slotFactory instanceof LazyProvider) ? new LazyProvider<>(slotFactory) : slotFactory;
    // Left unwrapped; the double cast through raw Provider lets the factory's own generic type be
    // stored as a view binding entry.
    slotViewBindingEntry = (Provider<ProviderEntry<ViewBinding>>) (Provider) new ScopedFactory(adSlot, responseFactory, 3);
    // Three single entries (one from coreModule, the callback entry and the slot entry) and two
    // coreModule sets; the merged set feeds displayState.
    ArrayList viewBindingProviders = new ArrayList<>(3);
    ArrayList viewBindingCollections = new ArrayList<>(2);
    viewBindingProviders.add(coreModule.thirdEntry);
    viewBindingCollections.add(coreModule.fourthEntry);
    viewBindingCollections.add(coreModule.fifthEntry);
    viewBindingProviders.add(callbackViewBindingEntry);
    viewBindingProviders.add(slotViewBindingEntry);
    viewBindingEntries = new SetProvider<>(viewBindingProviders, viewBindingCollections);
    // displayState is derived from the merged view bindings and in turn feeds sessionState,
    // throttleController and flushPolicy.
    Provider displayFactory = new BudgetFactory(viewBindingEntries, 7);
    displayState = !(displayFactory instanceof LazyProvider) ? new LazyProvider<>(displayFactory) : displayFactory;
    Provider<Context> cacheContext = coreModule.context;
    Provider<RequestBuilder> requestBuilder = this.appComponent.requestBuilder;
    Provider<AdStorage> storageSource = this.appComponent.storage;
    Provider<BannerSource> cacheBannerSource = this.appComponent.bannerProvider;
    // The cache factory and the resource factory below share context, request builder, viewConfig,
    // adConfig and banner source; the cache adds storage, the resource adds a task runner and the
    // app name.
    Provider cacheFactory = new CacheFactory(cacheContext, requestBuilder, storageSource, viewConfigProvider, adConfig, cacheBannerSource, 1);
    cacheState = !(cacheFactory instanceof LazyProvider) ? new LazyProvider<>(cacheFactory) : cacheFactory;
    Provider<Context> resourceContext = coreModule.context;
    Provider<RequestBuilder> resourceRequestBuilder = this.appComponent.requestBuilder;
    Provider<BannerSource> resourceBannerSource = this.appComponent.bannerProvider;
    Provider<TaskRunner> taskRunner = this.appComponent.taskRunner;
    Provider<String> appName = this.coreModule.appNameProvider;
    Provider resourceFactory = new ViewerFactory(resourceContext, resourceRequestBuilder, viewConfigProvider, adConfig, resourceBannerSource, taskRunner, appName, 2);
    resourceState = !(resourceFactory instanceof LazyProvider) ? new LazyProvider<>(resourceFactory) : resourceFactory;
    // Resource ad unit entry joins cacheState and resourceState; errorEntry, replayEntry and
    // resourceLoadEntry use the same three inputs with different integers.
    Provider resourceEntryFactory = new ComponentFactory(cacheState, responseFactory, resourceState, 15);
    resourceAdUnitEntry = !(resourceEntryFactory instanceof LazyProvider) ? new LazyProvider<>(resourceEntryFactory) : resourceEntryFactory;
    Provider<Executor> callbackUnitExecutor = this.appComponent.executor;
    Provider callbackUnitFactory = new ScopedFactory(callbacks, callbackUnitExecutor, 4);
    callbackAdUnitEntry = !(callbackUnitFactory instanceof LazyProvider) ? new LazyProvider<>(callbackUnitFactory) : callbackUnitFactory;
    // Another unwrapped slot entry, cast through raw Provider like slotViewBindingEntry.
    slotAdUnitEntry = (Provider<ProviderEntry<AdUnitSpec>>) (Provider) new SnapshotFactory(adSlot, responseFactory, 2);
    // Five single entries and two coreModule sets merge into adUnitEntries; renderConfig is
    // derived from the result.
    ArrayList adUnitProviders = new ArrayList<>(5);
    ArrayList adUnitCollections = new ArrayList<>(2);
    adUnitProviders.add(this.coreModule.sixthEntry);
    adUnitProviders.add(this.coreModule.seventhEntry);
    adUnitCollections.add(this.coreModule.eighthEntry);
    adUnitCollections.add(this.coreModule.ninthEntry);
    adUnitProviders.add(resourceAdUnitEntry);
    adUnitProviders.add(callbackAdUnitEntry);
    adUnitProviders.add(slotAdUnitEntry);
    adUnitEntries = new SetProvider<>(adUnitProviders, adUnitCollections);
    Provider renderFactory = new BudgetFactory(adUnitEntries, 6);
    renderConfig = !(renderFactory instanceof LazyProvider) ? new LazyProvider<>(renderFactory) : renderFactory;
    // A set provider, so it goes into the collection list of the load merge, not the single-entry
    // list.
    Provider trackerLoadFactory = new ComponentFactory(trackerComponentProvider, responseFactory, responseJsonProvider, 5);
    trackerLoadEntries = !(trackerLoadFactory instanceof LazyProvider) ? new LazyProvider<>(trackerLoadFactory) : trackerLoadFactory;
    Provider resourceLoadFactory = new ComponentFactory(cacheState, responseFactory, resourceState, 16);
    resourceLoadEntry = !(resourceLoadFactory instanceof LazyProvider) ? new LazyProvider<>(resourceLoadFactory) : resourceLoadFactory;
    Provider<Executor> callbackLoadExecutor = this.appComponent.executor;
    // callbackLoadEntry and callbackReportEntry use identical inputs, callbacks and the app
    // executor; only the trailing integers 4 and 5 tell them apart.
    Provider callbackLoadFactory = new SnapshotFactory(callbacks, callbackLoadExecutor, 4);
    callbackLoadEntry = !(callbackLoadFactory instanceof LazyProvider) ? new LazyProvider<>(callbackLoadFactory) : callbackLoadFactory;
    Provider<Executor> callbackReportExecutor = this.appComponent.executor;
    Provider callbackReportFactory = new SnapshotFactory(callbacks, callbackReportExecutor, 5);
    callbackReportEntry = !(callbackReportFactory instanceof LazyProvider) ? new LazyProvider<>(callbackReportFactory) : callbackReportFactory;
    // ReportHolder.INSTANCE is wrapped once; reportEntry and the seed factory both read this
    // wrapped provider.
    Provider reportFactory = ReportHolder.INSTANCE;
    reportSource = !(reportFactory instanceof LazyProvider) ? new LazyProvider<>(reportFactory) : reportFactory;
    reportEntry = (Provider<ProviderEntry<com.google.android.gms.internal.ads.s2_2>>) (Provider) new ScopedFactory(reportSource, responseFactory, 10);
    ArrayList reportProviders = new ArrayList<>(2);
    ArrayList reportCollections = new ArrayList<>(1);
    reportCollections.add(this.coreModule.tenthEntry);
    reportProviders.add(callbackReportEntry);
    reportProviders.add(reportEntry);
    // Two single entries and one coreModule set; rewardState combines the merged set with
    // adConfig.
    reportEntries = new SetProvider<>(reportProviders, reportCollections);
    Provider rewardFactory = new RewardFactory(reportEntries, adConfig, 4);
    rewardState = !(rewardFactory instanceof LazyProvider) ? new LazyProvider<>(rewardFactory) : rewardFactory;
    rewardLoadEntry = (Provider<ProviderEntry<AdLoadSpec>>) (Provider) new ScopedFactory(rewardState, responseFactory, 2);
    slotLoadEntry = (Provider<ProviderEntry<AdLoadSpec>>) (Provider) new RewardFactory(adSlot, responseFactory, 2);
    // Built from adsConfigModule and left unwrapped, since it is consumed by many factories below.
    frameSetSource = new ViewSourceFactory(adsConfigModule);
    // frameBinding pairs frameSetSource with snapshotData; flowLoadEntry then combines it with
    // responseModule.
    Provider frameBindingFactory = new ClassifierFactory(frameSetSource, this.snapshotData, 8);
    frameBinding = !(frameBindingFactory instanceof LazyProvider) ? new LazyProvider<>(frameBindingFactory) : frameBindingFactory;
    flowLoadEntry = (Provider<ProviderEntry<AdLoadSpec>>) (Provider) new FlowFactory(responseModule, frameBinding);
    // Seven single entries and three sets: two from coreModule plus trackerLoadEntries;
    // interstitialState is derived from the merge.
    ArrayList loadProviders = new ArrayList<>(7);
    ArrayList loadCollections = new ArrayList<>(3);
    loadProviders.add(this.coreModule.eleventhEntry);
    loadProviders.add(this.coreModule.twelfthEntry);
    loadCollections.add(this.coreModule.thirteenthEntry);
    loadCollections.add(this.coreModule.fourteenthEntry);
    loadCollections.add(trackerLoadEntries);
    loadProviders.add(resourceLoadEntry);
    loadProviders.add(callbackLoadEntry);
    loadProviders.add(rewardLoadEntry);
    loadProviders.add(slotLoadEntry);
    loadProviders.add(flowLoadEntry);
    adLoadEntries = new SetProvider<>(loadProviders, loadCollections);
    Provider interstitialFactory = new ValueFactory(adLoadEntries, 4);
    interstitialState = !(interstitialFactory instanceof LazyProvider) ? new LazyProvider<>(interstitialFactory) : interstitialFactory;
    Provider<TokenSource> consentTokenSource = this.appComponent.tokenProvider;
    // consentState pairs adConfig with the token source; its entry joins one coreModule set to
    // form consentStateEntries.
    Provider consentFactory = new ScopedFactory(adConfig, consentTokenSource, 7);
    consentState = !(consentFactory instanceof LazyProvider) ? new LazyProvider<>(consentFactory) : consentFactory;
    consentStateEntry = (Provider<ProviderEntry<ConsentState>>) (Provider) new RewardFactory(consentState, responseFactory, 1);
    ArrayList consentProviders = new ArrayList<>(1);
    ArrayList consentCollections = new ArrayList<>(1);
    consentCollections.add(this.coreModule.fifteenthEntry);
    consentProviders.add(consentStateEntry);
    consentStateEntries = new SetProvider<>(consentProviders, consentCollections);
    Provider consentRecordFactory = new ValueFactory(consentStateEntries, 7);
    this.consentRecord = !(consentRecordFactory instanceof LazyProvider) ? new LazyProvider<>(consentRecordFactory) : consentRecordFactory;
    Provider<Executor> consentExecutor = this.appComponent.executor;
    Provider consentUpdateFactory = new ScopedFactory(callbacks, consentExecutor, 6);
    consentUpdateEntry = !(consentUpdateFactory instanceof LazyProvider) ? new LazyProvider<>(consentUpdateFactory) : consentUpdateFactory;
    ArrayList updateProviders = new ArrayList<>(1);
    ArrayList updateCollections = new ArrayList<>(1);
    updateCollections.add(this.coreModule.sixteenthEntry);
    updateProviders.add(consentUpdateEntry);
    consentUpdateEntries = new SetProvider<>(updateProviders, updateCollections);
    // consentPolicy is derived from consent update entries, the callback entry plus one coreModule
    // set, and is consumed by nativeAd and flushPolicy.
    Provider consentPolicyFactory = new RuleFactory(consentUpdateEntries, 6);
    consentPolicy = !(consentPolicyFactory instanceof LazyProvider) ? new LazyProvider<>(consentPolicyFactory) : consentPolicyFactory;
    // Reuses taskPool and pooledRequest, so the config entry and pooledRequestEntry are built over
    // the same pooled request provider.
    Provider pooledConfigFactory = new BindingSetFactory(this.taskPool, this.pooledRequest, 1);
    pooledConfigEntry = !(pooledConfigFactory instanceof LazyProvider) ? new LazyProvider<>(pooledConfigFactory) : pooledConfigFactory;
    slotConfigEntry = (Provider<ProviderEntry<ConfigSource>>) (Provider) new SnapshotFactory(adSlot, responseFactory, 3);
    // Six single entries (four from coreModule, plus the pooled and slot entries) and three
    // coreModule sets; screenPolicy is derived from the merge and feeds clickState.
    ArrayList configProviders = new ArrayList<>(6);
    ArrayList configCollections = new ArrayList<>(3);
    configProviders.add(this.coreModule.seventeenthEntry);
    configProviders.add(this.coreModule.eighteenthEntry);
    configProviders.add(this.coreModule.nineteenthEntry);
    configCollections.add(this.coreModule.twentiethEntry);
    configCollections.add(this.coreModule.twentyFirstEntry);
    configCollections.add(this.coreModule.twentySecondEntry);
    configProviders.add(this.coreModule.twentyThirdEntry);
    configProviders.add(pooledConfigEntry);
    configProviders.add(slotConfigEntry);
    configEntries = new SetProvider<>(configProviders, configCollections);
    ErrorHelper screenPolicyFactory = new ErrorHelper(configEntries, 3);
    screenPolicy = (Object) screenPolicyFactory instanceof LazyProvider ? (Provider<ScreenPolicy>) (Provider) screenPolicyFactory : new LazyProvider<>(screenPolicyFactory);
    // sessionState is derived from displayState itself, not from a set, and then goes into the app
    // event merge through taskPool.
    Provider sessionFactory = new BudgetFactory(displayState, 5);
    this.sessionState = !(sessionFactory instanceof LazyProvider) ? new LazyProvider<>(sessionFactory) : sessionFactory;
    sessionAppEventEntry = new BindingSetFactory(this.taskPool, this.sessionState, 0);
    Provider<Executor> appEventExecutor = this.appComponent.executor;
    Provider callbackAppEventFactory = new ClassifierFactory(callbacks, appEventExecutor, 5);
    callbackAppEventEntry = !(callbackAppEventFactory instanceof LazyProvider) ? new LazyProvider<>(callbackAppEventFactory) : callbackAppEventFactory;
    ArrayList appEventProviders = new ArrayList<>(2);
    ArrayList appEventCollections = new ArrayList<>(1);
    appEventCollections.add(this.coreModule.appEventEntries);
    appEventProviders.add(sessionAppEventEntry);
    appEventProviders.add(callbackAppEventEntry);
    appEventSpecEntries = new SetProvider<>(appEventProviders, appEventCollections);
    Provider phasePlanFactory = new ErrorHelper(appEventSpecEntries, 4);
    this.phasePlan = !(phasePlanFactory instanceof LazyProvider) ? new LazyProvider<>(phasePlanFactory) : phasePlanFactory;
    // No single-entry providers here; the listener set comes only from coreModule's set.
    List listenerProviders = Collections.emptyList();
    ArrayList listenerCollections = new ArrayList<>(1);
    listenerCollections.add(this.coreModule.adListenerEntries);
    adListenerEntries = new SetProvider<>(listenerProviders, listenerCollections);
    Provider listenerHubFactory = new ListenerHubFactory(adListenerEntries);
    this.adListenerHub = !(listenerHubFactory instanceof LazyProvider) ? new LazyProvider<>(listenerHubFactory) : listenerHubFactory;
    Provider errorEntryFactory = new ComponentFactory(cacheState, responseFactory, resourceState, 14);
    this.errorEntry = !(errorEntryFactory instanceof LazyProvider) ? new LazyProvider<>(errorEntryFactory) : errorEntryFactory;
    ArrayList errorProviders = new ArrayList<>(1);
    // The error merge has one single entry and no sets; an empty list is passed so the SetProvider
    // signature is still met.
    List errorCollections = Collections.emptyList();
    errorProviders.add(this.errorEntry);
    errorEntries = new SetProvider<>(errorProviders, errorCollections);
    Provider errorReporterFactory = new ErrorHelper(errorEntries, 5);
    errorReporter = !(errorReporterFactory instanceof LazyProvider) ? new LazyProvider<>(errorReporterFactory) : errorReporterFactory;
    Provider<Executor> adEventExecutor = this.appComponent.executor;
    Provider callbackAdEventFactory = new RewardFactory(callbacks, adEventExecutor, 3);
    callbackAdEventEntry = !(callbackAdEventFactory instanceof LazyProvider) ? new LazyProvider<>(callbackAdEventFactory) : callbackAdEventFactory;
    slotAdEventEntry = (Provider<ProviderEntry<AdEventSpec>>) (Provider) new ClassifierFactory(adSlot, responseFactory, 3);
    ArrayList adEventProviders = new ArrayList<>(2);
    ArrayList adEventCollections = new ArrayList<>(1);
    adEventCollections.add(this.coreModule.adEventEntries);
    adEventProviders.add(callbackAdEventEntry);
    adEventProviders.add(slotAdEventEntry);
    adEventEntries = new SetProvider<>(adEventProviders, adEventCollections);
    // Left unwrapped; timerState reads it together with replayEntries.
    this.adEventDispatcher = new AdEventDispatcherFactory(adEventEntries);
    Provider replayEntryFactory = new ComponentFactory(cacheState, responseFactory, resourceState, 13);
    replayEntry = !(replayEntryFactory instanceof LazyProvider) ? new LazyProvider<>(replayEntryFactory) : replayEntryFactory;
    ArrayList replayProviders = new ArrayList<>(1);
    List replayCollections = Collections.emptyList();
    replayProviders.add(replayEntry);
    replayEntries = new SetProvider<>(replayProviders, replayCollections);
    Provider<ScheduledExecutorService> timerScheduler = this.appComponent.scheduler;
    ResponseFactory timerResponseFactory;
    // timerResponseFactory is assigned inside the argument list and is the same ResponseHolder
    // instance as responseFactory; the measurement entries and frameSetDispatcher reuse it below.
    Provider timerFactory = new BindingFactory(this.adEventDispatcher, replayEntries, timerResponseFactory = responseFactory, timerScheduler, 5);
    timerState = !(timerFactory instanceof LazyProvider) ? new LazyProvider<>(timerFactory) : timerFactory;
    requestId = new RequestIdFactory(requestModule);
    Provider<PlatformInfo> platformInfo = this.coreModule.platformInfo;
    // overlayState combines adConfig, requestId, platform info and viewFactory, and feeds
    // clickState.
    overlayState = new OverlayFactory(adConfig, requestId, platformInfo, viewFactory);
    ArrayList loggingProviders = new ArrayList<>(1);
    ArrayList loggingCollections = new ArrayList<>(1);
    loggingCollections.add(this.coreModule.loggingEntries);
    loggingProviders.add(this.coreModule.loggingEntry);
    // One single entry and one set, both from coreModule; loggingMonitor reads the merge and feeds
    // clickState.
    loggingEntries = new SetProvider<>(loggingProviders, loggingCollections);
    loggingMonitor = new LoggingMonitorFactory(loggingEntries);
    Provider<ClickTracker> clickTracker = this.coreModule.clickTracker;
    // clickState gathers eight providers, from view and ad config through screen policy, overlay,
    // callbacks and logging; it is unwrapped and is the first input to the seed factory.
    clickState = new ClickStateFactory(this.viewConfig, adConfig, videoState, screenPolicy, clickTracker, overlayState, callbacks, loggingMonitor);
    nativeResponse = new NativeResponseFactory(responseModule);
    Provider<TimeSource> responseClock = this.appComponent.clockProvider;
    // nativeResponseTracker pairs nativeResponse with the app clock.
    ClassifierFactory responseTrackerFactory = new ClassifierFactory(nativeResponse, responseClock, 7);
    nativeResponseTracker = (Object) responseTrackerFactory instanceof LazyProvider ? (Provider<NativeResponseTracker>) (Provider) responseTrackerFactory : new LazyProvider<>(responseTrackerFactory);
    Provider measurementEntryFactory = new ComponentFactory(this.trackerComponent, timerResponseFactory, this.cachedResponseJson, 7);
    trackerMeasurementEntries = !(measurementEntryFactory instanceof LazyProvider) ? new LazyProvider<>(measurementEntryFactory) : measurementEntryFactory;
    // Measurement merge has no single entries, only coreModule's set and
    // trackerMeasurementEntries; measurementHub combines it with the secondary context and
    // adConfig.
    List measurementProviders = Collections.emptyList();
    ArrayList measurementCollections = new ArrayList<>(2);
    measurementCollections.add(this.coreModule.measurementEntries);
    measurementCollections.add(trackerMeasurementEntries);
    measurementEntries = new SetProvider<>(measurementProviders, measurementCollections);
    Provider<Context> measurementContext = this.coreModule.secondaryContext;
    Provider measurementHubFactory = new ComponentFactory(measurementContext, measurementEntries, adConfig, 19);
    measurementHub = !(measurementHubFactory instanceof LazyProvider) ? new LazyProvider<>(measurementHubFactory) : measurementHubFactory;
    Provider<Context> nativeAdContext = this.coreModule.secondaryContext;
    Provider<MediaSource> mediaSource = this.coreModule.mediaSource;
    Provider<AdSlotSource> nativeAdSlotSource = this.appComponent.adProvider;
    Provider<JsonConfig> nativeAdConfigSource = this.appComponent.configSource;
    Provider<VersionInfo> versionInfo = this.coreModule.versionInfo;
    Provider<TimeSource> nativeAdClock = this.appComponent.clockProvider;
    Provider<TokenSource> nativeAdTokenSource = this.appComponent.tokenProvider;
    // The largest join in the graph: seventeen providers, including interstitialState,
    // renderConfig and consentPolicy, which carry the merged load, ad unit and consent sets. It
    // takes the uncached responseJson, not cachedResponseJson.
    Provider nativeAdFactory = new NativeAdFactory(nativeAdContext, mediaSource, this.responseJson, nativeResponse, frameSetSource, nativeAdSlotSource, interstitialState, renderConfig, consentPolicy, adConfig, nativeAdConfigSource, versionInfo, this.trackerComponent, nativeResponseTracker, nativeAdClock, measurementHub, nativeAdTokenSource, 0);
    nativeAd = !(nativeAdFactory instanceof LazyProvider) ? new LazyProvider<>(nativeAdFactory) : nativeAdFactory;
    // nativeAdHolder pairs responseModule with nativeAd; adCacheSource and the seed factory both
    // read it.
    nativeAdHolder = new NativeAdHolderFactory(responseModule, nativeAd);
    Provider<JsonConfig> fallbackConfigSource = this.appComponent.configSource;
    // Reuses the fallbackFactory kept from the trackerHolder step instead of reading
    // FallbackHolder.INSTANCE again.
    ClassifierFactory fallbackTrackerFactory = new ClassifierFactory(fallbackConfigSource, fallbackFactory, 6);
    fallbackTrackerHolder = (Object) fallbackTrackerFactory instanceof LazyProvider ? (Provider<TrackerHolder>) (Provider) fallbackTrackerFactory : new LazyProvider<>(fallbackTrackerFactory);
    Provider<Executor> cookieExecutor = this.appComponent.executor;
    Provider<Context> cookieContext = this.coreModule.secondaryContext;
    Provider<TimeSource> cookieClock = this.appComponent.clockProvider;
    Provider cookieFactory = new BindingFactory(fallbackTrackerHolder, cookieExecutor, cookieContext, cookieClock, 7);
    cookieSource = !(cookieFactory instanceof LazyProvider) ? new LazyProvider<>(cookieFactory) : cookieFactory;
    Provider<PreloadSource> preloadSource = this.coreModule.preloadSource;
    // adCacheSource and windowSource are left unwrapped and both start from coreModule's preload
    // source plus nativeResponse.
    adCacheSource = (Provider<AdCacheSource>) (Provider) new BindingFactory(preloadSource, nativeResponse, cookieSource, nativeAdHolder, 8);
    Provider<PreloadSource> windowPreloadSource = this.coreModule.preloadSource;
    windowSource = (Provider<WindowSource>) (Provider) new ScopedFactory(windowPreloadSource, nativeResponse, 11);
    timerSource = new TimerSourceFactory(frameSetSource);
    // frameSource is derived from timerSource, which is itself built on frameSetSource.
    Provider frameFactory = new ValueFactory(timerSource, 9);
    frameSource = !(frameFactory instanceof LazyProvider) ? new LazyProvider<>(frameFactory) : frameFactory;
    Provider<ServiceRegistry> serviceRegistry = this.coreModule.serviceRegistry;
    Provider<VersionInfo> dispatcherVersionInfo = this.coreModule.versionInfo;
    Provider<Executor> dispatcherExecutor = this.appComponent.executor;
    // Local alias passed to batchPolicy near the end of the constructor.
    Provider<CookieSource> cookieSourceProvider = cookieSource;
    // frameSetDispatcher gathers snapshot, frame set, ad cache, window and frame providers;
    // jitterPolicy and the seed factory both depend on it.
    frameSetDispatcher = new FrameSetDispatcherFactory(serviceRegistry, dispatcherVersionInfo, this.snapshotData, frameSetSource, adCacheSource, windowSource, dispatcherExecutor, (Provider) timerResponseFactory, frameSource);
    // Bound below, once the providers that depend on it exist.
    seedSource = new DelegateProvider<>();
    // dispatchState, delayPolicy and retryPolicy take the same three inputs, including the
    // still-unbound seedSource, and differ only by the integers 23, 22 and 24; they hold the
    // provider here and have not yet read a value from it.
    ComponentFactory dispatchFactory = new ComponentFactory(requestId, seedSource, frameSetSource, 23);
    dispatchState = (Object) dispatchFactory instanceof LazyProvider ? (Provider<DispatchState>) (Provider) dispatchFactory : new LazyProvider<>(dispatchFactory);
    Provider delayFactory = new ComponentFactory(requestId, seedSource, frameSetSource, 22);
    delayPolicy = !(delayFactory instanceof LazyProvider) ? new LazyProvider<>(delayFactory) : delayFactory;
    Provider retryFactory = new ComponentFactory(requestId, seedSource, frameSetSource, 24);
    retryPolicy = !(retryFactory instanceof LazyProvider) ? new LazyProvider<>(retryFactory) : retryFactory;
    RewardFactory backoffFactory = new RewardFactory(seedSource, frameSetSource, 5);
    // backoffPolicy, like the jitter factory below, also captures the unbound seedSource.
    backoffPolicy = (Object) backoffFactory instanceof LazyProvider ? (Provider<BackoffPolicy>) (Provider) backoffFactory : new LazyProvider<>(backoffFactory);
    Provider<Context> jitterContext = this.coreModule.context;
    Provider jitterFactory = new BindingFactory(jitterContext, frameSetSource, frameSetDispatcher, seedSource, 9);
    this.jitterPolicy = !(jitterFactory instanceof LazyProvider) ? new LazyProvider<>(jitterFactory) : jitterFactory;
    Provider<Context> throttleContext = this.coreModule.context;
    Provider<VersionInfo> throttleVersionInfo = this.coreModule.versionInfo;
    ThrottlePolicyFactory throttlePolicyFactory;
    // The same object is both the field and the local; the local is passed unwrapped to the seed
    // factory.
    throttlePolicy = throttlePolicyFactory = new ThrottlePolicyFactory(adsConfigModule, throttleContext, throttleVersionInfo);
    Provider<Executor> seedExecutor = this.appComponent.executor;
    Provider<MediaSource> seedMediaSource = this.coreModule.mediaSource;
    Provider<AdSlotSource> seedSlotSource = this.appComponent.adProvider;
    Provider<JsonConfig> seedConfigSource = this.appComponent.configSource;
    Provider<Context> seedContext = this.coreModule.context;
    Provider<UsageTracker> clickAttribution = this.appComponent.tracker;
    // The seed factory consumes dispatchState, delayPolicy, retryPolicy, backoffPolicy and
    // jitterPolicy, each of which was given seedSource, which closes the cycle that the
    // DelegateProvider breaks.
    Provider seedFactory = new SeedSourceFactory(clickState, seedExecutor, frameSetSource, nativeAdHolder, frameSetDispatcher, this.snapshotData, seedMediaSource, dispatchState, delayPolicy, retryPolicy, backoffPolicy, this.jitterPolicy, throttlePolicyFactory, seedSlotSource, seedConfigSource, seedContext, frameSource, reportSource, clickAttribution);
    // Binds the placeholder to the wrapped seed factory; from here on, seedSource.get routes
    // through it, and nothing in this constructor calls get on it before this point.
    DelegateProvider.setDelegate(seedSource, !(seedFactory instanceof LazyProvider) ? new LazyProvider<>(seedFactory) : seedFactory);
    Provider<AppLifecycle> appLifecycle = this.coreModule.appLifecycle;
    Provider<UiState> uiState = this.coreModule.uiState;
    // Uses ViewerFactory with 0, the same class that built resourceState with 2, here over render,
    // display, lifecycle, phase, UI, adConfig and viewFactory.
    Provider throttleControllerFactory = new ViewerFactory(renderConfig, displayState, appLifecycle, this.phasePlan, uiState, adConfig, viewFactory, 0);
    this.throttleController = !(throttleControllerFactory instanceof LazyProvider) ? new LazyProvider<>(throttleControllerFactory) : throttleControllerFactory;
    Provider<Context> contextMeasurementContext = this.coreModule.secondaryContext;
    Provider contextMeasurementFactory = new ScopedFactory(contextMeasurementContext, adConfig, 9);
    this.contextMeasurementHub = !(contextMeasurementFactory instanceof LazyProvider) ? new LazyProvider<>(contextMeasurementFactory) : contextMeasurementFactory;
    Provider<Executor> batchExecutor = this.appComponent.executor;
    // batchPolicy joins the app executor, the component's own cookieSource and
    // contextMeasurementHub.
    Provider batchFactory = new ComponentFactory(batchExecutor, cookieSourceProvider, this.contextMeasurementHub, 21);
    this.batchPolicy = !(batchFactory instanceof LazyProvider) ? new LazyProvider<>(batchFactory) : batchFactory;
    Provider<AppLifecycle> flushAppLifecycle = this.coreModule.appLifecycle;
    Provider<UiState> flushUiState = this.coreModule.uiState;
    Provider flushFactory = new CacheFactory(renderConfig, displayState, flushAppLifecycle, this.phasePlan, flushUiState, consentPolicy, 0);
    flushPolicy = !(flushFactory instanceof LazyProvider) ? new LazyProvider<>(flushFactory) : flushFactory;
  }

  /**
   * Depends on the delegate bound in the constructor; because that binding happens before the
   * constructor returns, every call here reaches the seed factory.
   */
  @Override
  public final SeedSource getSeedSource() {
    return seedSource.get();
  }

  /**
   * Reads the provider built from the merged ad request entries.
   */
  @Override
  public final VideoState getVideoState() {
    return videoState.get();
  }

  @Override
  public final LoadCoordinator getLoadCoordinator() {
    throw null;
  }

  @Override
  public final RenderCoordinator getRenderCoordinator() {
    throw null;
  }
}
