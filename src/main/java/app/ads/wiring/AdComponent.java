/*
 * Builds, in its constructor, a per-request graph of providers. Listener bindings from the module,
 * from appComponent and from locally built sources are grouped by listener type into set
 * providers, and each set feeds an emitter provider. Each factory is built from providers assigned
 * by earlier statements, so the constructor's statement order is also its dependency order.
 * Several listener types share the same sources: the session callback, the event source, the
 * reporting agent and helper, the media-state monitor and the listHolder. The overridden getters
 * only read these providers, except getRequestHolder, which also assembles a RequestHolder from
 * context-holder values and module parameters.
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
 * Dependency graph for a single ad request: wires listener bindings into their emitters
 * and exposes the resulting components.
 */
public final class AdComponent extends ComponentBase {
    /**
     * App-wide dependency source, used for executors, the scheduler, settings, storage, task
     * runner and token providers; getRequestHolder also reads storage and taskRunner from it
     * directly.
     */
    public final AppComponent appComponent;
    public final AdModule adModule;
    /**
     * Created once per component with 3 and handed to VideoStateBindingFactory and to both
     * HolderBindingFactory call sites, so the video-state, click and relay-overlay bindings all
     * receive this same instance.
     */
    public final holders.ListHolder listHolder;
    /**
     * Backs the AdConfig, ViewConfig and SlotConfig factories, and getRequestHolder null-checks
     * its viewConfig and adConfig fields directly.
     */
    public final ContextHolder contextHolder;
    /**
     * Passed to the root-view, container-view, measurer, format, monitor-set, failure-set, click,
     * overlay and reward binding factories; getRequestHolder also reads its format and errorInfo.
     */
    public final RequestContext requestContext;
    /**
     * Only its slotType is read, in getRequestHolder.
     */
    public final config.ConfigStore configStore;
    /**
     * Built here with 3 and consumed only by the ContextBindingFactory that produces
     * adServicesProvider.
     */
    public final com.google.android.gms.internal.ads.k0_2 eventCache;
    /**
     * Built here with 3 and consumed only by the WebViewFactory that produces webViewHostProvider.
     */
    public final com.google.android.gms.internal.ads.y1_2 listenerSet;
    /**
     * Built from contextHolder and never wrapped in LazyProvider; it is an input to many of the
     * factories below, from the ad source through the web-view host.
     */
    public final Provider<AdConfig> adConfigProvider;
    /**
     * Raw-typed; it is used only as an input to the video-state binding and the click
     * HolderBindingFactory.
     */
    public final Provider adSourceProvider;
    public final Provider<Binding<VideoStateListener>> videoStateBindingProvider;
    public final Provider<StatusTracker> statusTrackerProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<ResponseBundle> responseBundleProvider;
    public final Provider<BundleReader> bundleReaderProvider;
    public final Provider<BundleTracker> bundleTrackerProvider;
    public final Provider<com.google.android.gms.internal.ads.o2_2> responseHandlerProvider;
    public final Provider<Set<Binding<VideoStateListener>>> responseVideoStateBindingsProvider;
    public final Provider<Set<Binding<VideoStateListener>>> videoStateBindingSetProvider;
    public final Provider<VideoState> videoStateProvider;
    public final Provider<com.google.android.gms.internal.ads.u2_2> sessionProvider;
    public final Provider<Binding<AdEventListener>> sessionAdEventBindingProvider;
    public final Provider<ViewConfig> viewConfigProvider;
    public final Provider<SlotConfig> slotConfigProvider;
    public final Provider<RequestSettings> requestSettingsProvider;
    public final Provider<View> rootViewProvider;
    public final Provider<com.google.android.gms.internal.ads.n2_2> eventSourceProvider;
    public final Provider<Binding<AdEventListener>> eventSourceAdEventBindingProvider;
    public final Provider<ReportingAgent> reportingAgentProvider;
    public final Provider<ReportingHelper> reportingHelperProvider;
    public final Provider<Binding<MediaStateListener>> reportingMediaStateBindingProvider;
    public final Provider<Binding<MediaStateListener>> sessionMediaStateBindingProvider;
    public final Provider<Binding<com.google.android.gms.internal.ads.s2_2>> sessionProgressBindingProvider;
    public final Provider<Set<Binding<com.google.android.gms.internal.ads.s2_2>>> progressBindingSetProvider;
    public final Provider<ProgressEmitter> progressEmitterProvider;
    public final Provider<Binding<MediaStateListener>> progressMediaStateBindingProvider;
    public final Provider<Binding<MediaStateListener>> eventSourceMediaStateBindingProvider;
    public final Provider<Set<Binding<MediaStateListener>>> responseMediaStateBindingsProvider;
    public final Provider<Set<Binding<MediaStateListener>>> mediaStateBindingSetProvider;
    public final Provider<MediaState> mediaStateProvider;
    public final Provider<MediaStateMonitor> mediaStateMonitorProvider;
    public final Provider<Set<Binding<AdEventListener>>> monitorAdEventBindingsProvider;
    public final Provider<ViewMeasurer> viewMeasurerProvider;
    public final Provider<View> containerViewProvider;
    public final Provider<com.google.android.gms.internal.ads.z2_2> viewTrackerProvider;
    public final Provider<Binding<AdEventListener>> viewTrackerAdEventBindingProvider;
    public final Provider<Set<Binding<AdEventListener>>> adEventBindingSetProvider;
    public final Provider<AdEventEmitter> adEventEmitterProvider;
    public final Provider<Binding<ActionListener>> reportingActionBindingProvider;
    public final Provider<Binding<ActionListener>> sessionActionBindingProvider;
    public final Provider<Binding<ActionListener>> eventSourceActionBindingProvider;
    public final Provider<Set<Binding<ActionListener>>> actionBindingSetProvider;
    public final Provider<ActionEmitter> actionEmitterProvider;
    public final Provider<PositionListener> positionListenerProvider;
    public final Provider<Binding<PositionListener>> positionBindingProvider;
    public final Provider<Set<Binding<PositionListener>>> positionBindingSetProvider;
    public final Provider<PositionEmitter> positionEmitterProvider;
    public final Provider<Binding<ResumeListener>> sessionResumeBindingProvider;
    public final Provider<Set<Binding<ResumeListener>>> resumeBindingSetProvider;
    public final Provider<ResumeEmitter> resumeEmitterProvider;
    public final Provider<Binding<ClickListener>> holderClickBindingProvider;
    public final Provider<Binding<ClickListener>> eventSourceClickBindingProvider;
    public final Provider<com.google.android.gms.internal.ads.f2_2> formatProvider;
    public final Provider<ClickHandler> clickHandlerProvider;
    public final Provider<Binding<ClickListener>> clickHandlerBindingProvider;
    public final Provider<Binding<ClickListener>> webClickBindingProvider;
    public final Provider<Set<Binding<ClickListener>>> clickBindingSetProvider;
    public final Provider<ClickEmitter> clickEmitterProvider;
    public final Provider<AdEventRelay> adEventRelayProvider;
    public final Provider<Binding<overlay.OverlayListener>> relayOverlayBindingProvider;
    public final Provider<Binding<overlay.OverlayListener>> sessionOverlayBindingProvider;
    public final Provider<Binding<overlay.OverlayListener>> clickHandlerOverlayBindingProvider;
    public final Provider<Set<Binding<overlay.OverlayListener>>> overlayBindingSetProvider;
    public final Provider<OverlayEmitter> overlayEmitterProvider;
    public final Provider<Set<Binding<com.google.android.gms.ads.c_2.a_2>>> metadataBindingSetProvider;
    public final Provider<com.google.android.gms.internal.ads.x2_2> metadataEmitterProvider;
    public final Provider<Binding<ImpressionListener>> reportingImpressionBindingProvider;
    public final Provider<Set<Binding<ImpressionListener>>> monitorImpressionBindingsProvider;
    public final Provider<Set<Binding<ImpressionListener>>> impressionBindingSetProvider;
    public final Provider<ImpressionEmitter> impressionEmitterProvider;
    public final Provider<Binding<FailureListener>> sessionFailureBindingProvider;
    public final Provider<Binding<FailureListener>> eventSourceFailureBindingProvider;
    public final Provider<Set<Binding<FailureListener>>> monitorFailureBindingsProvider;
    public final Provider<Set<Binding<FailureListener>>> failureBindingSetProvider;
    public final Provider<FailureEmitter> failureEmitterProvider;
    public final Provider<Binding<LoadListener>> reportingLoadBindingProvider;
    public final Provider<Set<Binding<LoadListener>>> loadBindingSetProvider;
    public final Provider<LoadEmitter> loadEmitterProvider;
    public final Provider<Set<Binding<AppEventListener>>> responseAppEventBindingsProvider;
    public final Provider<Set<Binding<AppEventListener>>> appEventBindingSetProvider;
    public final Provider<com.google.android.gms.internal.ads.w2_2> appEventEmitterProvider;
    public final Provider<WebViewHost> webViewHostProvider;
    public final Provider<com.google.android.gms.ads.internal.a_2> adServicesProvider;
    public final Provider<Binding<RewardListener>> rewardBindingProvider;
    public final Provider<Set<Binding<RewardListener>>> rewardBindingSetProvider;
    public final Provider<RewardEmitter> rewardEmitterProvider;
    public final Provider<BannerPolicy> bannerPolicyProvider;
    public final Provider<ViewabilityListener> viewabilityListenerProvider;
    public final Provider<Set<Binding<ViewabilityListener>>> viewabilityBindingsProvider;
    public final Provider<Set<Binding<ViewabilityListener>>> viewabilityBindingSetProvider;
    public final Provider<ViewabilityEmitter> viewabilityEmitterProvider;
    public final Provider<ThreadPolicy> threadPolicyProvider;

    /**
     * Builds every provider field from the five arguments plus three locally created holders. A
     * statement may only read a provider assigned above it: reading a field through this before
     * its assignment yields null, so moving a block upward can hand a factory a null input.
     */
    public AdComponent(AppComponent appComponent, AdModule adModule, ContextHolder contextHolder, RequestContext requestContext, config.ConfigStore configStore) {
        this.appComponent = appComponent;
        this.adModule = adModule;
        this.listHolder = new holders.ListHolder(3);
        this.contextHolder = contextHolder;
        this.requestContext = requestContext;
        this.configStore = configStore;
        eventCache = new com.google.android.gms.internal.ads.k0_2(3);
        listenerSet = new com.google.android.gms.internal.ads.y1_2(3);
        adConfigProvider = new AdConfigFactory(contextHolder);
        // The module exposes two contexts. contextProvider feeds the ad source, web click binding,
        // app-event emitter, web-view host, ad services and getRequestHolder, while
        // appContextProvider feeds the bundle reader, event source, reporting, measurer, view
        // tracker and click handler; swapping them changes what those factories receive.
        Provider<Context> moduleContext = adModule.contextProvider;
        // secondaryCookies is distinct from appComponent.cookieProvider, which the event source
        // takes further down; the two are not interchangeable.
        Provider<CookieSource> taskRunner = appComponent.secondaryCookies;
        Provider adSource = new factory.SwitchingFactory(moduleContext, adConfigProvider, taskRunner, 18);
        // The ternary wraps a factory in LazyProvider only when it is not one already, so no
        // provider ends up wrapped twice; the same idiom repeats for most providers below.
        this.adSourceProvider = !(adSource instanceof LazyProvider) ? new LazyProvider<>(adSource) : adSource;
        Provider videoStateBinding = new VideoStateBindingFactory(this.listHolder, this.adSourceProvider);
        videoStateBindingProvider = !(videoStateBinding instanceof LazyProvider) ? new LazyProvider<>(videoStateBinding) : videoStateBinding;
        Provider<com.google.android.gms.internal.ads.z0_2> adConfiguration = appComponent.sessionCache;
        UnaryFactory statusTracker = new UnaryFactory(adConfiguration, 2);
        // The upcast to Object keeps the instanceof test valid for the concrete factory type, and
        // the double cast through raw Provider retypes the result; the generic type goes unchecked
        // here, so a mismatch would only surface as a ClassCastException when a consumer reads the
        // value.
        statusTrackerProvider = (Object) statusTracker instanceof LazyProvider ? (Provider<StatusTracker>) (Provider) statusTracker : new LazyProvider<>(statusTracker);
        SingleSourceFactory jsonFactory = new SingleSourceFactory(adConfigProvider, 0);
        // jsonProvider feeds the response bundle and, through the jsonSource alias and directly,
        // the three response-derived binding sets for video state, media state and app events.
        this.jsonProvider = (Object) jsonFactory instanceof LazyProvider ? jsonFactory : new LazyProvider<>(jsonFactory);
        Provider<AdSettings> settings = appComponent.settingsProvider;
        JsonParser jsonParser = JsonParsers.DEFAULT;
        Provider<JSONObject> jsonSource = this.jsonProvider;
        QuadSourceFactory bundleFactory;
        // The response bundle combines the ad config, app settings, the JSON object and the
        // default parser; both the bundle reader and the bundle tracker read it.
        QuadSourceFactory bundleSource = bundleFactory = new QuadSourceFactory(adConfigProvider, settings, this.jsonProvider, jsonParser, 0);
        responseBundleProvider = (Object) bundleSource instanceof LazyProvider ? bundleSource : new LazyProvider<>(bundleSource);
        Provider<Context> appContext = adModule.appContextProvider;
        Provider bundleReader = new PairFactory(appContext, responseBundleProvider, 1);
        this.bundleReaderProvider = !(bundleReader instanceof LazyProvider) ? new LazyProvider<>(bundleReader) : bundleReader;
        MainExecutorProvider mainExecutor = MainExecutors.DEFAULT;
        // MainExecutors.DEFAULT is used only here, for the bundle tracker, whereas
        // response-derived bindings run on the background executor.
        Provider bundleTracker = new factory.SwitchingFactory(responseBundleProvider, statusTrackerProvider, mainExecutor, 4);
        this.bundleTrackerProvider = !(bundleTracker instanceof LazyProvider) ? new LazyProvider<>(bundleTracker) : bundleTracker;
        Provider<Executor> executor = appComponent.executor;
        Provider<clock.TimeSource> clock = appComponent.clockProvider;
        // The response handler combines the status tracker, bundle reader, app executor, bundle
        // tracker and clock. It supplies three response-derived binding sets and is also passed to
        // PolicyFactory, so its construction must precede all of them.
        FiveSourceFactory responseHandlerFactory = new FiveSourceFactory(statusTrackerProvider, this.bundleReaderProvider, executor, this.bundleTrackerProvider, clock, 1);
        this.responseHandlerProvider = (Object) responseHandlerFactory instanceof LazyProvider ? (Provider<com.google.android.gms.internal.ads.o2_2>) (Provider) responseHandlerFactory : new LazyProvider<>(responseHandlerFactory);
        BackgroundExecutorProvider backgroundExecutor = BackgroundExecutorHolder.INSTANCE;
        // Same three-argument SwitchingFactory shape as the media-state (237) and app-event (402)
        // response sets; only the trailing int and the target listener type differ.
        Provider responseBindings = new factory.SwitchingFactory(this.responseHandlerProvider, backgroundExecutor, jsonSource, 6);
        responseVideoStateBindingsProvider = !(responseBindings instanceof LazyProvider) ? new LazyProvider<>(responseBindings) : responseBindings;
        // Each listener type is collected into two lists: single Binding providers go in the
        // first, Set-valued providers in the second. Capacities match the adds here, one single
        // and three sets: the two module sets plus the response set.
        ArrayList videoStateBindings = new ArrayList<>(1);
        ArrayList videoStateBindingSets = new ArrayList<>(3);
        videoStateBindingSets.add(adModule.videoStateListenerSet);
        videoStateBindingSets.add(adModule.extraVideoStateListenerSet);
        videoStateBindings.add(videoStateBindingProvider);
        videoStateBindingSets.add(responseVideoStateBindingsProvider);
        // ListSetProvider receives the two lists as they stand once the adds are done; entries
        // added after this line would not be part of the group.
        this.videoStateBindingSetProvider = new ListSetProvider<>(videoStateBindings, videoStateBindingSets);
        // VideoState is read by getRequestHolder and is also the input to the viewability listener
        // at the end of the constructor.
        Provider videoState = new UnaryFactory(this.videoStateBindingSetProvider, 5);
        videoStateProvider = !(videoState instanceof LazyProvider) ? new LazyProvider<>(videoState) : videoState;
        Provider session = CallbackHolder.INSTANCE;
        // CallbackHolder.INSTANCE is one static provider, so the seven session bindings (ad event,
        // media state, progress, action, resume, overlay, failure) and getRequestHolder all draw
        // from this same source.
        sessionProvider = !(session instanceof LazyProvider) ? new LazyProvider<>(session) : session;
        Provider<Executor> sessionExecutor = appComponent.executor;
        // Session bindings use different factory classes per listener type: ExecutorBindingFactory
        // here and for overlay, ListenerBindingFactory for media state and progress, PairFactory
        // for action and resume, ProviderPairFactory for failure.
        ExecutorBindingFactory sessionBinding = new ExecutorBindingFactory(sessionProvider, sessionExecutor, 4);
        this.sessionAdEventBindingProvider = (Object) sessionBinding instanceof LazyProvider ? (Provider<Binding<AdEventListener>>) (Provider) sessionBinding : new LazyProvider<>(sessionBinding);
        // Like adConfigProvider, the view and slot config providers are built directly from
        // contextHolder and left unwrapped.
        this.viewConfigProvider = new ViewConfigFactory(contextHolder);
        slotConfigProvider = new SlotConfigFactory(contextHolder);
        Provider<com.google.android.gms.internal.ads.a5_2> eventLogger = appComponent.viewSource;
        Provider<TokenSource> requestTracker = appComponent.tokenProvider;
        Provider<ViewConfig> viewConfig = this.viewConfigProvider;
        Provider<Binding<AdEventListener>> sessionAdEventBinding = this.sessionAdEventBindingProvider;
        // Request settings combine viewSource, the token provider, the ad config and the slot
        // config; their only consumer is the event source.
        Provider requestSettings = new QuadSourceFactory(eventLogger, requestTracker, adConfigProvider, slotConfigProvider, 28);
        requestSettingsProvider = !(requestSettings instanceof LazyProvider) ? new LazyProvider<>(requestSettings) : requestSettings;
        rootViewProvider = new RootViewFactory(requestContext);
        Provider<Context> eventContext = adModule.appContextProvider;
        Provider<Executor> eventExecutor = appComponent.executor;
        Provider<ScheduledExecutorService> scheduledExecutor = appComponent.scheduler;
        Provider<RequestSpec> requestSpec = adModule.requestSpecProvider;
        Provider<AdSlotSource> cacheManager = appComponent.adProvider;
        Provider<MediationConfig> mediationConfig = adModule.mediationConfigProvider;
        Provider<CookieSource> backgroundTaskRunner = appComponent.cookieProvider;
        Provider<com.google.android.gms.internal.ads.o2_2> responseHandler = this.responseHandlerProvider;
        // The event source takes twelve providers, including both the background and app
        // executors, the scheduler, the root view and the request settings. Its bindings serve
        // five listener types: ad event, media state, action, click and failure.
        Provider eventSource = new EventSourceFactory(eventContext, backgroundExecutor, eventExecutor, scheduledExecutor, viewConfig, adConfigProvider, requestSpec, requestSettingsProvider, rootViewProvider, cacheManager, mediationConfig, backgroundTaskRunner, 0);
        eventSourceProvider = !(eventSource instanceof LazyProvider) ? new LazyProvider<>(eventSource) : eventSource;
        BackgroundExecutorProvider sharedExecutor;
        // sharedExecutor is the same BackgroundExecutorHolder.INSTANCE instance as backgroundExecutor.
        // Event-source, reporting, progress, view-tracker, monitor and position bindings are all
        // handed this one executor. Session bindings take appComponent.executor instead.
        eventSourceAdEventBindingProvider = (Provider<Binding<AdEventListener>>) (Provider) new PairFactory(eventSourceProvider, sharedExecutor = backgroundExecutor, 3);
        Provider<Context> reportingContext = adModule.appContextProvider;
        Provider<RequestBuilder> adRegistry = appComponent.requestBuilder;
        Provider<AdStorage> requestDetail = appComponent.storage;
        Provider<com.google.android.gms.internal.ads.a5_2> reportingLogger = appComponent.viewSource;
        ReportingAgentFactory agentFactory;
        // The reporting agent draws on the app context, request builder, storage, view config, ad
        // config and viewSource.
        Provider reportingAgent = agentFactory = new ReportingAgentFactory(reportingContext, adRegistry, requestDetail, viewConfig, adConfigProvider, reportingLogger, 1);
        reportingAgentProvider = !(reportingAgent instanceof LazyProvider) ? new LazyProvider<>(reportingAgent) : reportingAgent;
        Provider<Context> helperContext = adModule.appContextProvider;
        Provider<RequestBuilder> helperRegistry = appComponent.requestBuilder;
        Provider<com.google.android.gms.internal.ads.a5_2> helperLogger = appComponent.viewSource;
        Provider<TaskRunner> slotInfo = appComponent.taskRunner;
        Provider<String> slotId = adModule.slotIdProvider;
        Provider<Binding<AdEventListener>> eventSourceAdEventBinding = eventSourceAdEventBindingProvider;
        ReportingHelperFactory helperFactory;
        // The helper differs from the agent's inputs by dropping storage and adding the task
        // runner and the module's slot id.
        Provider reportingHelper = helperFactory = new ReportingHelperFactory(helperContext, helperRegistry, viewConfig, adConfigProvider, helperLogger, slotInfo, slotId, 2);
        reportingHelperProvider = !(reportingHelper instanceof LazyProvider) ? new LazyProvider<>(reportingHelper) : reportingHelper;
        // Agent and helper are paired through SwitchingFactory four times with identical inputs,
        // for media state (16), action (15), impression (14) and load (13); only the trailing int
        // and listener type change.
        Provider reportingMediaStateBinding = new factory.SwitchingFactory(reportingAgentProvider, sharedExecutor, reportingHelperProvider, 16);
        reportingMediaStateBindingProvider = !(reportingMediaStateBinding instanceof LazyProvider) ? new LazyProvider<>(reportingMediaStateBinding) : reportingMediaStateBinding;
        Provider<Executor> mediaStateExecutor = appComponent.executor;
        Provider sessionMediaStateBinding = new ListenerBindingFactory(sessionProvider, mediaStateExecutor, 4);
        sessionMediaStateBindingProvider = !(sessionMediaStateBinding instanceof LazyProvider) ? new LazyProvider<>(sessionMediaStateBinding) : sessionMediaStateBinding;
        Provider<Executor> progressExecutor = appComponent.executor;
        Provider sessionProgressBinding = new ListenerBindingFactory(sessionProvider, progressExecutor, 5);
        sessionProgressBindingProvider = !(sessionProgressBinding instanceof LazyProvider) ? new LazyProvider<>(sessionProgressBinding) : sessionProgressBinding;
        ArrayList progressBindings = new ArrayList<>(1);
        ArrayList progressBindingSets = new ArrayList<>(1);
        progressBindingSets.add(adModule.progressListenerSet);
        progressBindings.add(sessionProgressBindingProvider);
        // Progress group: one session binding plus the module's progress set.
        progressBindingSetProvider = new ListSetProvider<>(progressBindings, progressBindingSets);
        // The progress emitter reads the progress set and the ad config, and is then itself
        // registered as a media-state binding on the next line.
        Provider progressEmitter = new ProviderPairFactory(progressBindingSetProvider, adConfigProvider, 4);
        progressEmitterProvider = !(progressEmitter instanceof LazyProvider) ? new LazyProvider<>(progressEmitter) : progressEmitter;
        progressMediaStateBindingProvider = (Provider<Binding<MediaStateListener>>) (Provider) new PairFactory(progressEmitterProvider, sharedExecutor, 2);
        // The event-source media-state binding is assigned raw, without the LazyProvider check,
        // like the other directly cast bindings in this constructor.
        eventSourceMediaStateBindingProvider = (Provider<Binding<MediaStateListener>>) (Provider) new ProviderPairFactory(eventSourceProvider, sharedExecutor, 2);
        Provider<com.google.android.gms.internal.ads.n2_2> eventSourceHandle = eventSourceProvider;
        Provider responseMediaStateBindings = new factory.SwitchingFactory(responseHandler, sharedExecutor, jsonSource, 5);
        responseMediaStateBindingsProvider = !(responseMediaStateBindings instanceof LazyProvider) ? new LazyProvider<>(responseMediaStateBindings) : responseMediaStateBindings;
        // Media-state group: six singles (two from the module, then reporting, session, progress
        // and event source) and three sets (two module sets plus the response set), matching the
        // capacities.
        ArrayList mediaStateBindings = new ArrayList<>(6);
        ArrayList mediaStateBindingSets = new ArrayList<>(3);
        mediaStateBindings.add(adModule.mediaStateListener);
        mediaStateBindings.add(adModule.extraMediaStateListener);
        mediaStateBindingSets.add(adModule.mediaStateListenerSet);
        mediaStateBindingSets.add(adModule.extraMediaStateListenerSet);
        mediaStateBindings.add(reportingMediaStateBindingProvider);
        mediaStateBindings.add(sessionMediaStateBindingProvider);
        mediaStateBindings.add(progressMediaStateBindingProvider);
        mediaStateBindings.add(eventSourceMediaStateBindingProvider);
        mediaStateBindingSets.add(responseMediaStateBindingsProvider);
        mediaStateBindingSetProvider = new ListSetProvider<>(mediaStateBindings, mediaStateBindingSets);
        UnaryFactory mediaStateFactory = new UnaryFactory(mediaStateBindingSetProvider, 4);
        // The resulting MediaState is returned by getMediaState and is the first input to the
        // media-state monitor.
        mediaStateProvider = (Object) mediaStateFactory instanceof LazyProvider ? (Provider<MediaState>) (Provider) mediaStateFactory : new LazyProvider<>(mediaStateFactory);
        Provider<ScheduledExecutorService> monitorScheduler = appComponent.scheduler;
        // The monitor combines media state, ad config, scheduler and the shared background
        // executor. It is the source of three binding sets: ad event (256), impression (372) and
        // failure (384), each built together with requestContext.
        Provider mediaStateMonitor = new QuadSourceFactory(mediaStateProvider, adConfigProvider, monitorScheduler, sharedExecutor, 4);
        mediaStateMonitorProvider = !(mediaStateMonitor instanceof LazyProvider) ? new LazyProvider<>(mediaStateMonitor) : mediaStateMonitor;
        // MonitorSetFactory is used with 1 here and 0 for the impression set; the same class
        // yields both listener types.
        monitorAdEventBindingsProvider = (Provider<Set<Binding<AdEventListener>>>) (Provider) new MonitorSetFactory(requestContext, mediaStateMonitorProvider, 1);
        Provider<Context> measurerContext = this.adModule.appContextProvider;
        Provider<ServerSettings> serverSettings = this.adModule.serverSettingsProvider;
        // The measurer and container view are plain factories over requestContext and are not
        // wrapped.
        viewMeasurerProvider = new ViewMeasurerFactory(requestContext, measurerContext, serverSettings);
        containerViewProvider = new ContainerViewFactory(requestContext);
        Provider<Context> trackerContext = this.adModule.appContextProvider;
        Provider<com.google.android.gms.internal.ads.o1_2> viewTracking = this.appComponent.adapterProvider;
        ViewHelper viewHelper = ViewHelpers.DEFAULT;
        // The view tracker combines the measurer, app context, adapterProvider, container view and
        // ViewHelpers.DEFAULT; the same viewHelper is reused by the click handler.
        Provider viewTracker = new FiveSourceFactory(viewMeasurerProvider, trackerContext, viewTracking, containerViewProvider, viewHelper, 4);
        viewTrackerProvider = !(viewTracker instanceof LazyProvider) ? new LazyProvider<>(viewTracker) : viewTracker;
        // ContextBindingFactory is used here with requestContext, the tracker and an executor, and
        // again further down with eventCache, a context and the web-view host; its arguments
        // differ by call site.
        viewTrackerAdEventBindingProvider = (Provider<Binding<AdEventListener>>) (Provider) new ContextBindingFactory(requestContext, viewTrackerProvider, sharedExecutor);
        // Ad-event group: four singles (module listener, session, event source, view tracker) and
        // three sets (two module sets plus the monitor set).
        ArrayList adEventBindings = new ArrayList<>(4);
        ArrayList adEventBindingSets = new ArrayList<>(3);
        adEventBindings.add(this.adModule.adEventListener);
        adEventBindingSets.add(this.adModule.adEventListenerSet);
        adEventBindingSets.add(this.adModule.extraAdEventListenerSet);
        // sessionAdEventBinding and eventSourceAdEventBinding are local copies of the fields
        // assigned earlier, so they hold the same provider instances.
        adEventBindings.add(sessionAdEventBinding);
        adEventBindings.add(eventSourceAdEventBinding);
        adEventBindingSets.add(monitorAdEventBindingsProvider);
        adEventBindings.add(viewTrackerAdEventBindingProvider);
        adEventBindingSetProvider = new ListSetProvider<>(adEventBindings, adEventBindingSets);
        SingleSourceFactory adEventEmitterFactory = new SingleSourceFactory(adEventBindingSetProvider, 7);
        // The ad-event emitter is consumed twice: by the overlay relay (348) and by PolicyFactory.
        adEventEmitterProvider = (Object) adEventEmitterFactory instanceof LazyProvider ? (Provider<AdEventEmitter>) (Provider) adEventEmitterFactory : new LazyProvider<>(adEventEmitterFactory);
        Provider reportingActionBinding = new factory.SwitchingFactory(reportingAgentProvider, sharedExecutor, reportingHelperProvider, 15);
        reportingActionBindingProvider = !(reportingActionBinding instanceof LazyProvider) ? new LazyProvider<>(reportingActionBinding) : reportingActionBinding;
        Provider<Executor> actionExecutor = this.appComponent.executor;
        Provider sessionActionBinding = new PairFactory(sessionProvider, actionExecutor, 4);
        sessionActionBindingProvider = !(sessionActionBinding instanceof LazyProvider) ? new LazyProvider<>(sessionActionBinding) : sessionActionBinding;
        Provider<com.google.android.gms.internal.ads.n2_2> eventSourceAlias;
        // eventSourceAlias is the same provider as eventSourceProvider, reached through
        // eventSourceHandle; the click binding at 321 reuses it.
        eventSourceActionBindingProvider = (Provider<Binding<ActionListener>>) (Provider) new ListenerBindingFactory(eventSourceAlias = eventSourceHandle, sharedExecutor, 2);
        // Action group: five singles (two module listeners, reporting, session, event source) and
        // two module sets.
        ArrayList actionBindings = new ArrayList<>(5);
        ArrayList actionBindingSets = new ArrayList<>(2);
        actionBindings.add(this.adModule.actionListener);
        actionBindings.add(this.adModule.extraActionListener);
        actionBindingSets.add(this.adModule.actionListenerSet);
        actionBindingSets.add(this.adModule.extraActionListenerSet);
        actionBindings.add(reportingActionBindingProvider);
        actionBindings.add(sessionActionBindingProvider);
        actionBindings.add(eventSourceActionBindingProvider);
        actionBindingSetProvider = new ListSetProvider<>(actionBindings, actionBindingSets);
        Provider actionEmitter = new SingleSourceFactory(actionBindingSetProvider, 6);
        // The action emitter's only consumer within this class is PolicyFactory.
        actionEmitterProvider = !(actionEmitter instanceof LazyProvider) ? new LazyProvider<>(actionEmitter) : actionEmitter;
        Provider<TokenSource> positionTracker = this.appComponent.tokenProvider;
        // The position listener is built from the ad config and the token provider, then bound on
        // the shared background executor.
        Provider positionListener = new PairFactory(adConfigProvider, positionTracker, 7);
        positionListenerProvider = !(positionListener instanceof LazyProvider) ? new LazyProvider<>(positionListener) : positionListener;
        positionBindingProvider = (Provider<Binding<PositionListener>>) (Provider) new ProviderPairFactory(positionListenerProvider, sharedExecutor, 1);
        ArrayList positionBindings = new ArrayList<>(1);
        ArrayList positionBindingSets = new ArrayList<>(1);
        positionBindingSets.add(this.adModule.positionListenerSet);
        positionBindings.add(positionBindingProvider);
        // Position group: one binding plus the module's position set, turned into an emitter by
        // UnaryFactory.
        positionBindingSetProvider = new ListSetProvider<>(positionBindings, positionBindingSets);
        Provider positionEmitter = new UnaryFactory(positionBindingSetProvider, 7);
        positionEmitterProvider = !(positionEmitter instanceof LazyProvider) ? new LazyProvider<>(positionEmitter) : positionEmitter;
        Provider<Executor> resumeExecutor = this.appComponent.executor;
        Provider sessionResumeBinding = new PairFactory(sessionProvider, resumeExecutor, 6);
        sessionResumeBindingProvider = !(sessionResumeBinding instanceof LazyProvider) ? new LazyProvider<>(sessionResumeBinding) : sessionResumeBinding;
        ArrayList resumeBindings = new ArrayList<>(1);
        ArrayList resumeBindingSets = new ArrayList<>(1);
        resumeBindingSets.add(this.adModule.resumeListenerSet);
        resumeBindings.add(sessionResumeBindingProvider);
        // Resume group: one session binding plus the module's resume set; the emitter built from
        // it is passed to PolicyFactory.
        resumeBindingSetProvider = new ListSetProvider<>(resumeBindings, resumeBindingSets);
        Provider resumeEmitter = new SetWrapFactory(resumeBindingSetProvider, 6);
        resumeEmitterProvider = !(resumeEmitter instanceof LazyProvider) ? new LazyProvider<>(resumeEmitter) : resumeEmitter;
        // Shares listHolder and adSourceProvider with the video-state binding; it uses 1, while
        // the overlay relay binding uses 0.
        HolderBindingFactory holderClickBindingFactory = new HolderBindingFactory(this.listHolder, this.adSourceProvider, 1);
        holderClickBindingProvider = (Object) holderClickBindingFactory instanceof LazyProvider ? (Provider<Binding<ClickListener>>) (Provider) holderClickBindingFactory : new LazyProvider<>(holderClickBindingFactory);
        eventSourceClickBindingProvider = (Provider<Binding<ClickListener>>) (Provider) new ListenerBindingFactory(eventSourceAlias, sharedExecutor, 3);
        formatProvider = new FormatFactory(requestContext);
        Provider<Context> clickContext = this.adModule.appContextProvider;
        Provider<AdSettings> clickSettings = this.appComponent.settingsProvider;
        FiveSourceFactory clickHandlerFactory = new FiveSourceFactory(clickContext, formatProvider, adConfigProvider, clickSettings, viewHelper, 3);
        // The click handler combines the app context, format, ad config, settings and viewHelper.
        // It feeds both a click binding (327) and an overlay binding (354), so it is one source
        // for two listener types.
        this.clickHandlerProvider = (Object) clickHandlerFactory instanceof LazyProvider ? (Provider<ClickHandler>) (Provider) clickHandlerFactory : new LazyProvider<>(clickHandlerFactory);
        // RequestContextBindingFactory is used with 0 here and with 1 for the reward binding,
        // where the second argument is an executor instead of the click handler.
        clickHandlerBindingProvider = new RequestContextBindingFactory(requestContext, this.clickHandlerProvider, 0);
        Provider<Context> webContext = this.adModule.contextProvider;
        Provider<AdSettings> webSettings = this.appComponent.settingsProvider;
        Provider<ServerSettings> webServerSettings = this.adModule.serverSettingsProvider;
        // Same WebViewFactory class as webViewHostProvider below, but here it takes requestContext
        // and server settings, whereas the host takes listenerSet and the cache provider.
        webClickBindingProvider = (Provider<Binding<ClickListener>>) (Provider) new WebViewFactory(requestContext, webContext, webSettings, adConfigProvider, webServerSettings);
        // Click group: eight singles (four module listeners, then holder, event source, click
        // handler and web) and three module sets, matching the capacities.
        ArrayList clickBindings = new ArrayList<>(8);
        ArrayList clickBindingSets = new ArrayList<>(3);
        clickBindings.add(this.adModule.clickListener);
        clickBindings.add(this.adModule.extraClickListener);
        clickBindings.add(this.adModule.nativeClickListener);
        clickBindingSets.add(this.adModule.clickListenerSet);
        clickBindingSets.add(this.adModule.extraClickListenerSet);
        clickBindingSets.add(this.adModule.nativeClickListenerSet);
        clickBindings.add(this.adModule.customClickListener);
        clickBindings.add(holderClickBindingProvider);
        clickBindings.add(eventSourceClickBindingProvider);
        clickBindings.add(clickHandlerBindingProvider);
        clickBindings.add(webClickBindingProvider);
        clickBindingSetProvider = new ListSetProvider<>(clickBindings, clickBindingSets);
        Provider clickEmitter = new SetEmitterFactory(clickBindingSetProvider, 3);
        // The click emitter is not consumed by other factories here; it is read in
        // getRequestHolder and placed in RequestInfo.
        clickEmitterProvider = !(clickEmitter instanceof LazyProvider) ? new LazyProvider<>(clickEmitter) : clickEmitter;
        // The relay wraps the ad-event emitter, which therefore reaches overlay listeners as well
        // as PolicyFactory.
        Provider adEventRelay = new SingleSourceFactory(adEventEmitterProvider, 5);
        adEventRelayProvider = !(adEventRelay instanceof LazyProvider) ? new LazyProvider<>(adEventRelay) : adEventRelay;
        this.relayOverlayBindingProvider = new HolderBindingFactory(this.listHolder, adEventRelayProvider, 0);
        Provider<Executor> overlayExecutor = this.appComponent.executor;
        Provider sessionOverlayBinding = new ExecutorBindingFactory(sessionProvider, overlayExecutor, 5);
        this.sessionOverlayBindingProvider = !(sessionOverlayBinding instanceof LazyProvider) ? new LazyProvider<>(sessionOverlayBinding) : sessionOverlayBinding;
        this.clickHandlerOverlayBindingProvider = (Provider<Binding<overlay.OverlayListener>>) (Provider) new OverlayBindingFactory(requestContext, this.clickHandlerProvider);
        // Overlay group: three singles (relay, session, click handler) and the module's overlay
        // set. The resulting emitter feeds both PolicyFactory and the thread policy.
        ArrayList overlayBindings = new ArrayList<>(3);
        ArrayList overlayBindingSets = new ArrayList<>(1);
        overlayBindingSets.add(this.adModule.overlayListenerSet);
        overlayBindings.add(this.relayOverlayBindingProvider);
        overlayBindings.add(this.sessionOverlayBindingProvider);
        overlayBindings.add(this.clickHandlerOverlayBindingProvider);
        overlayBindingSetProvider = new ListSetProvider<>(overlayBindings, overlayBindingSets);
        Provider overlayEmitter = new SetEmitterFactory(overlayBindingSetProvider, 4);
        overlayEmitterProvider = !(overlayEmitter instanceof LazyProvider) ? new LazyProvider<>(overlayEmitter) : overlayEmitter;
        // Metadata has no single bindings; Collections.emptyList() is immutable, so adding one
        // means switching to an ArrayList as the other groups do.
        List metadataBindings = Collections.emptyList();
        ArrayList metadataBindingSets = new ArrayList<>(1);
        metadataBindingSets.add(this.adModule.metadataListenerSet);
        metadataBindingSetProvider = new ListSetProvider<>(metadataBindings, metadataBindingSets);
        Provider metadataEmitter = new MetadataEmitterFactory(metadataBindingSetProvider);
        metadataEmitterProvider = !(metadataEmitter instanceof LazyProvider) ? new LazyProvider<>(metadataEmitter) : metadataEmitter;
        Provider reportingImpressionBinding = new factory.SwitchingFactory(reportingAgentProvider, sharedExecutor, reportingHelperProvider, 14);
        reportingImpressionBindingProvider = !(reportingImpressionBinding instanceof LazyProvider) ? new LazyProvider<>(reportingImpressionBinding) : reportingImpressionBinding;
        // Impression group: the reporting binding plus the monitor set built with requestContext.
        monitorImpressionBindingsProvider = new MonitorSetFactory(requestContext, mediaStateMonitorProvider, 0);
        ArrayList impressionBindings = new ArrayList<>(1);
        ArrayList impressionBindingSets = new ArrayList<>(1);
        impressionBindings.add(reportingImpressionBindingProvider);
        impressionBindingSets.add(monitorImpressionBindingsProvider);
        impressionBindingSetProvider = new ListSetProvider<>(impressionBindings, impressionBindingSets);
        Provider impressionEmitter = new SetEmitterFactory(impressionBindingSetProvider, 5);
        impressionEmitterProvider = !(impressionEmitter instanceof LazyProvider) ? new LazyProvider<>(impressionEmitter) : impressionEmitter;
        Provider<Executor> failureExecutor = this.appComponent.executor;
        Provider sessionFailureBinding = new ProviderPairFactory(sessionProvider, failureExecutor, 3);
        sessionFailureBindingProvider = !(sessionFailureBinding instanceof LazyProvider) ? new LazyProvider<>(sessionFailureBinding) : sessionFailureBinding;
        eventSourceFailureBindingProvider = (Provider<Binding<FailureListener>>) (Provider) new ExecutorBindingFactory(eventSourceProvider, sharedExecutor, 3);
        // FailureSetFactory, like the monitor sets above, reads the media-state monitor together
        // with requestContext.
        monitorFailureBindingsProvider = new FailureSetFactory(requestContext, mediaStateMonitorProvider, 0);
        // Failure group: session and event-source singles plus the module set and the monitor set.
        ArrayList failureBindings = new ArrayList<>(2);
        ArrayList failureBindingSets = new ArrayList<>(2);
        failureBindingSets.add(this.adModule.failureListenerSet);
        failureBindings.add(sessionFailureBindingProvider);
        failureBindings.add(eventSourceFailureBindingProvider);
        failureBindingSets.add(monitorFailureBindingsProvider);
        failureBindingSetProvider = new ListSetProvider<>(failureBindings, failureBindingSets);
        // The failure emitter is left unwrapped; its only consumer is the load emitter.
        failureEmitterProvider = new FailureEmitterFactory(failureBindingSetProvider);
        Provider reportingLoadBinding = new factory.SwitchingFactory(reportingAgentProvider, sharedExecutor, reportingHelperProvider, 13);
        reportingLoadBindingProvider = !(reportingLoadBinding instanceof LazyProvider) ? new LazyProvider<>(reportingLoadBinding) : reportingLoadBinding;
        // Load group: the single reporting binding and an immutable empty set list.
        ArrayList loadBindings = new ArrayList<>(1);
        List loadBindingSets = Collections.emptyList();
        loadBindings.add(reportingLoadBindingProvider);
        loadBindingSetProvider = new ListSetProvider<>(loadBindings, loadBindingSets);
        Provider<ScheduledExecutorService> loadScheduler = this.appComponent.scheduler;
        // The load emitter combines the failure emitter, the load set, the shared executor and the
        // scheduler; it is read only by getRequestHolder.
        Provider loadEmitter = new QuadSourceFactory(failureEmitterProvider, loadBindingSetProvider, sharedExecutor, loadScheduler, 5);
        loadEmitterProvider = !(loadEmitter instanceof LazyProvider) ? new LazyProvider<>(loadEmitter) : loadEmitter;
        Provider responseAppEventBindings = new factory.SwitchingFactory(this.responseHandlerProvider, sharedExecutor, this.jsonProvider, 7);
        responseAppEventBindingsProvider = !(responseAppEventBindings instanceof LazyProvider) ? new LazyProvider<>(responseAppEventBindings) : responseAppEventBindings;
        // App events have no singles, only the module set and the response-derived set from 402.
        List appEventBindings = Collections.emptyList();
        ArrayList appEventBindingSets = new ArrayList<>(2);
        appEventBindingSets.add(this.adModule.appEventListenerSet);
        appEventBindingSets.add(responseAppEventBindingsProvider);
        appEventBindingSetProvider = new ListSetProvider<>(appEventBindings, appEventBindingSets);
        Provider<Context> appEventContext = this.adModule.contextProvider;
        // The app-event emitter takes contextProvider rather than appContextProvider, together
        // with the set and the ad config.
        factory.SwitchingFactory appEventEmitterFactory = new factory.SwitchingFactory(appEventContext, appEventBindingSetProvider, adConfigProvider, 19);
        appEventEmitterProvider = (Object) appEventEmitterFactory instanceof LazyProvider ? (Provider<com.google.android.gms.internal.ads.w2_2>) (Provider) appEventEmitterFactory : new LazyProvider<>(appEventEmitterFactory);
        Provider<Context> hostContext = this.adModule.contextProvider;
        Provider<AdSettings> hostSettings = this.appComponent.settingsProvider;
        Provider<CacheInfo> cookieHelper = this.appComponent.cacheProvider;
        // The web-view host needs listenerSet, the context, settings, ad config and the cache
        // provider; ad services is built from it on 418.
        Provider webViewHost = new WebViewFactory(listenerSet, hostContext, hostSettings, adConfigProvider, cookieHelper);
        webViewHostProvider = !(webViewHost instanceof LazyProvider) ? new LazyProvider<>(webViewHost) : webViewHost;
        Provider<Context> servicesContext = this.adModule.contextProvider;
        // eventCache is used only here, combined with the context and the web-view host.
        ContextBindingFactory adServicesFactory = new ContextBindingFactory(eventCache, servicesContext, webViewHostProvider);
        adServicesProvider = (Object) adServicesFactory instanceof LazyProvider ? (Provider<com.google.android.gms.ads.internal.a_2>) (Provider) adServicesFactory : new LazyProvider<>(adServicesFactory);
        Provider<Executor> rewardExecutor = this.appComponent.executor;
        // The reward binding is built from requestContext and the app executor; the group adds the
        // module's reward set.
        rewardBindingProvider = (Provider<Binding<RewardListener>>) (Provider) new RequestContextBindingFactory(requestContext, rewardExecutor, 1);
        ArrayList rewardBindings = new ArrayList<>(1);
        ArrayList rewardBindingSets = new ArrayList<>(1);
        rewardBindingSets.add(this.adModule.rewardListenerSet);
        rewardBindings.add(rewardBindingProvider);
        rewardBindingSetProvider = new ListSetProvider<>(rewardBindings, rewardBindingSets);
        Provider rewardEmitter = new SingleSourceFactory(rewardBindingSetProvider, 9);
        rewardEmitterProvider = !(rewardEmitter instanceof LazyProvider) ? new LazyProvider<>(rewardEmitter) : rewardEmitter;
        Provider<VisibilityEmitter> visibilityEmitter = this.adModule.visibilityEmitterProvider;
        Provider<ImpressionReporter> impressionReporter = this.adModule.impressionReporterProvider;
        Provider<Executor> policyExecutor = this.appComponent.executor;
        Provider<AdSlotSource> policyCacheManager = this.appComponent.adProvider;
        Provider<com.google.android.gms.internal.ads.a5_2> policyLogger = this.appComponent.viewSource;
        Provider<TokenSource> policyRequestTracker = this.appComponent.tokenProvider;
        Provider<AdStorage> policyRequestDetail = this.appComponent.storage;
        Provider<TaskRunner> policySlotInfo = this.appComponent.taskRunner;
        // PolicyFactory takes seventeen providers plus an int: the action, ad-event, overlay,
        // app-event, reward and resume emitters, the response handler, ad services, the web-view
        // host, two module providers and six app providers. It must stay after all of them.
        Provider bannerPolicy = new PolicyFactory(actionEmitterProvider, adEventEmitterProvider, visibilityEmitter, overlayEmitterProvider, impressionReporter, policyExecutor, appEventEmitterProvider, this.responseHandlerProvider, adServicesProvider, webViewHostProvider, policyCacheManager, rewardEmitterProvider, policyLogger, policyRequestTracker, policyRequestDetail, policySlotInfo, resumeEmitterProvider, 1);
        bannerPolicyProvider = !(bannerPolicy instanceof LazyProvider) ? new LazyProvider<>(bannerPolicy) : bannerPolicy;
        // The viewability listener is derived from VideoState, so video-state construction must
        // precede it.
        Provider viewabilityListener = new UnaryFactory(videoStateProvider, 8);
        viewabilityListenerProvider = !(viewabilityListener instanceof LazyProvider) ? new LazyProvider<>(viewabilityListener) : viewabilityListener;
        viewabilityBindingsProvider = (Provider<Set<Binding<ViewabilityListener>>>) (Provider) new SingleSourceFactory(viewabilityListenerProvider, 11);
        List viewabilityBindings = Collections.emptyList();
        ArrayList viewabilityBindingSets = new ArrayList<>(1);
        viewabilityBindingSets.add(viewabilityBindingsProvider);
        // The viewability group has no singles and a single set, the one built on 441 from the
        // listener.
        viewabilityBindingSetProvider = new ListSetProvider<>(viewabilityBindings, viewabilityBindingSets);
        Provider viewabilityEmitter = new SingleSourceFactory(viewabilityBindingSetProvider, 10);
        viewabilityEmitterProvider = !(viewabilityEmitter instanceof LazyProvider) ? new LazyProvider<>(viewabilityEmitter) : viewabilityEmitter;
        // The thread policy pairs the overlay emitter with the viewability emitter and is returned
        // by getThreadPolicy.
        Provider threadPolicy = new PairFactory(overlayEmitterProvider, viewabilityEmitterProvider, 8);
        threadPolicyProvider = !(threadPolicy instanceof LazyProvider) ? new LazyProvider<>(threadPolicy) : threadPolicy;
    }

    @Override
    public final MediaState getMediaState() {
        // Returns whatever the wrapped media-state provider supplies.
        return mediaStateProvider.get();
    }

    /**
     * Assembles a RequestHolder from eight RequestInfo parts plus context, format, slot type, a
     * new ContextHolder, error info and the load emitter. Each required value that is null raises
     * NullPointerException with the message shown.
     */
    @Override
    public final RequestHolder getRequestHolder() {
        // contextHolder.viewConfig is read here and again on 486, and adConfig here and again on
        // 466; each read gets its own null check.
        ViewConfig viewConfig = (ViewConfig) this.contextHolder.viewConfig;
        Objects.requireNonNull(viewConfig, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = (AdConfig) this.contextHolder.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        VideoState videoState = videoStateProvider.get();
        ClickEmitter clickEmitter = clickEmitterProvider.get();
        DeviceInfo deviceInfo = adModule.requestParams.deviceInfo;
        AdConfig requestAdConfig = (AdConfig) this.contextHolder.adConfig;
        Objects.requireNonNull(requestAdConfig, "Cannot return null from a non-@Nullable @Provides method");
        // requestId is not null-checked, unlike viewConfig and adConfig, so a null value reaches
        // RequestSignals as is.
        String requestId = (String) this.contextHolder.requestId;
        SignalCollector signalCollector = adModule.signalCollectorProvider.get();
        SlotConfig slotConfig = this.contextHolder.getSlotConfig();
        RequestSignals requestSignals = new RequestSignals(requestAdConfig, requestId, signalCollector, slotConfig);
        com.google.android.gms.internal.ads.u2_2 session = sessionProvider.get();
        // The module's listenerBindings are passed to e, then a Binding of the clock source with
        // CallbackExecutors.DEFAULT is passed to d; f then yields the x6_2 that ChannelInfo wraps.
        com.google.android.gms.internal.ads.w6_2 bindingsBuilder = new com.google.android.gms.internal.ads.w6_2<>(2);
        bindingsBuilder.e(adModule.requestParams.listenerBindings);
        ClockSource clockSource = adModule.clockSourceProvider.get();
        CallbackExecutor callbackExecutor = CallbackExecutors.DEFAULT;
        // CallbackExecutors.DEFAULT is null-checked before it is used in the Binding, so a missing
        // default fails here rather than later.
        Objects.requireNonNull(callbackExecutor, "Cannot return null from a non-@Nullable @Provides method");
        bindingsBuilder.d(new Binding<>(clockSource, callbackExecutor));
        com.google.android.gms.internal.ads.x6_2 bindings = bindingsBuilder.f();
        ChannelInfo channelInfo = new ChannelInfo(bindings);
        RequestInfo requestInfo = new RequestInfo(viewConfig, adConfig, videoState, clickEmitter, deviceInfo, requestSignals, session, channelInfo);
        Context context = adModule.contextProvider.get();
        // Format comes straight from requestContext, not from formatProvider, and errorInfo below
        // is read the same way.
        com.google.android.gms.internal.ads.f2_2 format = requestContext.format;
        int slotType = configStore.slotType;
        AdStorage requestDetail = appComponent.storage.get();
        ViewConfig holderViewConfig = (ViewConfig) this.contextHolder.viewConfig;
        Objects.requireNonNull(holderViewConfig, "Cannot return null from a non-@Nullable @Provides method");
        TaskRunner slotInfo = appComponent.taskRunner.get();
        // A new ContextHolder is built here from storage, the re-read view config and the task
        // runner; it is distinct from this.contextHolder.
        ContextHolder holder = new ContextHolder(requestDetail, holderViewConfig, slotInfo);
        ErrorInfo errorInfo = requestContext.errorInfo;
        Objects.requireNonNull(errorInfo, "Cannot return null from a non-@Nullable @Provides method");
        // The load emitter wraps the failure emitter, so fetching it here also involves the
        // failure group.
        LoadEmitter loadEmitter = loadEmitterProvider.get();
        return new RequestHolder(requestInfo, context, format, slotType, holder, errorInfo, loadEmitter);
    }

    @Override
    public final ThreadPolicy getThreadPolicy() {
        // The thread policy provider pairs the overlay and viewability emitters.
        return threadPolicyProvider.get();
    }

    @Override
    public final BannerPolicy getBannerPolicy() {
        // Returns the policy built from the seventeen providers passed to PolicyFactory.
        return bannerPolicyProvider.get();
    }
}
