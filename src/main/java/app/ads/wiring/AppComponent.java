/*
 * Builds a graph of provider objects in the constructor and serves values from it through the
 * short overridden accessors. Each provider is created once, in dependency order. Most are wrapped
 * in a LazyProvider, and later factories receive earlier provider objects, not their values.
 * Accessors either call get() on a stored field or construct a new sub-component around self. The
 * static ...Of methods hand raw providers to code outside the class, so the exact wrapping of each
 * field is visible to those callers.
 */
package app.ads.wiring;

import android.content.Context;

import clock.TimeSource;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.t2_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.z0_2;

import crypto.CryptoComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import render.RenderComponent;

import session.CompositeFactory;
import session.NetworkState;
import session.NetworkStateHolder;
import session.SessionManager;

import setup.AdapterConfig;

// Wires the providers of the ads component.
public final class AppComponent extends l2_2 {
    /**
     * Assigned before the constructor body runs, so selfProvider can hand out this instance while
     * the rest of the graph is still being built.
     */
    public final AppComponent self = this;
    public final AdsModule module;
    /**
     * Stored unwrapped, and read only by the CombinedFactory that builds sessionStore.
     */
    public final Provider<JsonConfig> configSource;
    public final Provider<String> appName;
    public final Provider<SessionStore> sessionStore;
    public final Provider<Engine> engineFactory;
    public final Provider<Engine> engineProvider;
    public final Provider<Context> context;
    public final Provider<DeviceInfo> deviceInfo;
    public final Provider<StatusSource> statusProvider;
    public final Provider<RequestFactory> requestFactory;
    public final Provider<ResponseHandler> responseHandler;
    public final Provider<ThreadFactory> threadFactory;
    public final Provider<ScheduledExecutorService> scheduler;
    public final Provider<TaskRunner> taskRunner;
    public final Provider<Executor> executor;
    public final Provider<ContentLoader> loader;
    public final Provider<TimeSource> clockProvider;
    public final Provider<h3_2> bridgeProvider;
    public final Provider<CallbackRegistry> callbackProvider;
    public final Provider<RequestQueue<RequestKey, u3_2>> requestQueue;
    public final Provider<ConfigRegistry> configRegistry;
    public final Provider<WeakReference<Context>> contextRef;
    /**
     * Shared by eventSink and logger, so both draw on the same provider.
     */
    public final Provider<String> sessionId;
    public final Provider<AdStorage> storage;
    public final Provider<EventSink> eventSink;
    public final Provider<EventLogger> logger;
    public final Provider<Set<ProviderEntry<ListenerCallback>>> listeners;
    public final Provider<Set<ProviderEntry<ListenerCallback>>> debugListeners;
    public final Provider<ListenerDispatcher> dispatcher;
    public final Provider<RequestBuilder> requestBuilder;
    public final Provider<o1_2> adapterProvider;
    public final Provider<ScheduleInfo> scheduleProvider;
    public final Provider<EventBuilder> eventFactory;
    public final Provider<r3_2> messageProvider;
    public final Provider<l3_2> envelopeProvider;
    public final Provider<FrameInfo> frameProvider;
    public final Provider<AdSettings> settingsProvider;
    public final Provider<ConnectionInfo> connectionProvider;
    public final Provider<m2_2> viewProvider;
    /**
     * Typed as the l2_2 supertype, so consumers receive the component through that type.
     */
    public final Provider<l2_2> selfProvider;
    public final Provider<AdSlotSource> adProvider;
    public final Provider<CryptoComponent> cryptoProvider;
    public final Provider<BannerSource> bannerProvider;
    public final Provider<TokenSource> tokenProvider;
    public final Provider<AdResolver> resolverProvider;
    public final Provider<AdRenderer> rendererProvider;
    public final Provider<b5_2<RenderedPage>> pageProvider;
    public final Provider<SessionManager> sessionProvider;
    public final Provider<NetworkState> networkProvider;
    public final Provider<Auction> auctionProvider;
    public final Provider<AudioState> audioProvider;
    public final Provider<t1_2> userProvider;
    public final Provider<CacheInfo> cacheProvider;
    public final Provider<ContentLoader> fallbackLoader;
    /**
     * Declared as a raw Provider, so its value type is not checked at compile time; flowProvider
     * consumes it.
     */
    public final Provider scheduleFactory;
    public final Provider<DataFlow<k4_2>> flowProvider;
    public final Provider<FrameSource> frameSource;
    public final Provider<StreamDecoder> decoderProvider;
    public final Provider<DataFlow<StreamData>> streamProvider;
    public final Provider<a5_2> viewSource;
    public final Provider<UsageTracker> tracker;
    public final Provider<HeaderSet> headerProvider;
    public final Provider<CookieSource> cookieProvider;
    public final Provider<RequestQueue<RequestKey, t3_2>> recordQueue;
    public final Provider<RenderHandler> renderProvider;
    public final Provider<BatchInfo> batchProvider;
    public final Provider<ArrayDeque<PendingItem>> pendingQueue;
    public final Provider<CookieSource> secondaryCookies;
    /**
     * Built from the constructor's counter together with context and deviceInfo.
     */
    public final Provider<z0_2> sessionCache;
    public final Provider<HookInfo> hookProvider;
    public final Provider<t2_2> pollerProvider;
    public final Provider<BufferInfo> bufferProvider;
    public final Provider<PathInfo> pathProvider;
    public final Provider<MessageSink> messageSink;
    public final Provider<DigestInfo> digestProvider;
    public final Provider retryProvider;

    /**
     * Builds the provider graph in dependency order. Each factory takes provider objects built on
     * earlier lines, so a reordered line must still come after everything it receives. Nothing
     * here calls get(), so no dependency is created during construction. The counter argument
     * feeds only sessionCache.
     */
    public AppComponent(AdsModule adsModule, ConfigModule configModule, SessionCounter counter, AdapterConfig adapterConfig, TimeModule timeModule) {
        // Each scoped provider is wrapped in a LazyProvider unless it already is one.
        module = adsModule;
        // ModuleValueFactory is reused with three different modules: configModule here, adsModule
        // for appName and timeModule for the clock.
        configSource = (Provider) new ModuleValueFactory(configModule);
        Provider rawAppName = new ModuleValueFactory(adsModule);
        // The instanceof check keeps a LazyProvider from being nested inside another LazyProvider.
        // The same pattern repeats on every line that wraps a raw factory.
        appName = !(rawAppName instanceof LazyProvider) ? new LazyProvider(rawAppName) : rawAppName;
        // The session store is wrapped with OnceProvider.wrap instead of LazyProvider. Both the
        // engine and the token provider take this same store.
        sessionStore = OnceProvider.wrap(new CombinedFactory(configSource, appName, 0));
        CommonProvider common = CommonProviderHolder.INSTANCE;
        // engineFactory keeps the unwrapped PairFactory. engineProvider holds the wrapped form
        // that requestFactory receives.
        Provider rawEngine = engineFactory = (Provider) new PairFactory(common, sessionStore, 18);
        engineProvider = !(engineFactory instanceof LazyProvider) ? new LazyProvider(engineFactory) : rawEngine;
        // context, deviceInfo and statusProvider are stored as built, without a LazyProvider, so
        // each get() goes straight to the factory.
        context = new ContextFactory(adsModule);
        deviceInfo = new DeviceInfoFactory(adsModule);
        // Must come after context and deviceInfo, which it receives, and before requestFactory,
        // responseHandler and storage, which receive it.
        statusProvider = new StatusSourceFactory(context, deviceInfo);
        ConstantProvider statusConstant = StatusConstantHolder.INSTANCE;
        // TripleFactory is used twice: 19 here, and 18 for taskRunner with a different triple of
        // inputs.
        Provider rawRequestFactory = new TripleFactory(engineProvider, statusConstant, statusProvider, 19);
        requestFactory = !(rawRequestFactory instanceof LazyProvider) ? new LazyProvider(rawRequestFactory) : rawRequestFactory;
        // responseHandler is not wrapped, unlike requestFactory just above. Both take the same
        // status constant and status provider.
        responseHandler = (Provider) new JoinedFactory(statusConstant, statusProvider, 21);
        Provider rawThreadFactory = ThreadFactoryHolder.INSTANCE;
        threadFactory = !(rawThreadFactory instanceof LazyProvider) ? new LazyProvider(rawThreadFactory) : rawThreadFactory;
        // scheduler is built on the wrapped threadFactory, not on the raw holder instance.
        Provider rawScheduler = new DerivedFactory(threadFactory, 16);
        scheduler = !(rawScheduler instanceof LazyProvider) ? new LazyProvider(rawScheduler) : rawScheduler;
        // All three inputs must be assigned above, including responseHandler, which is stored
        // unwrapped.
        Provider rawTaskRunner = new TripleFactory(requestFactory, responseHandler, scheduler, 18);
        // From here on the ternary is sometimes written the other way round; both forms wrap only
        // when the raw provider is not already a LazyProvider.
        taskRunner = rawTaskRunner instanceof LazyProvider ? rawTaskRunner : new LazyProvider(rawTaskRunner);
        Provider rawExecutor = ExecutorSupplierHolder.INSTANCE;
        executor = rawExecutor instanceof LazyProvider ? rawExecutor : new LazyProvider(rawExecutor);
        Provider rawLoader = ContentLoaderHolder.INSTANCE;
        loader = !(rawLoader instanceof LazyProvider) ? new LazyProvider(rawLoader) : rawLoader;
        // clockProvider later feeds cacheProvider, flowProvider, streamProvider, viewSource,
        // pollerProvider and k().
        Provider rawClock = new ModuleValueFactory(timeModule);
        clockProvider = !(rawClock instanceof LazyProvider) ? new LazyProvider(rawClock) : rawClock;
        ConstantProvider bridgeConstant = BridgeConstantHolder.INSTANCE;
        // bridgeConstant goes through the same wrap-unless-already rule after the cast, then feeds
        // callbackProvider and frameProvider.
        bridgeProvider = (Object) bridgeConstant instanceof LazyProvider ? (Provider) bridgeConstant : new LazyProvider(bridgeConstant);
        // MappedFactory is reused with other ints for configRegistry (18), scheduleProvider (16),
        // messageProvider (17) and retryProvider (21).
        Provider rawCallback = new MappedFactory(bridgeProvider, 15);
        callbackProvider = rawCallback instanceof LazyProvider ? rawCallback : new LazyProvider(rawCallback);
        // Requests and records use separate queues, both built from adsModule and the same
        // callbackProvider.
        Provider rawRequestQueue = new RequestQueueFactory(adsModule, callbackProvider);
        requestQueue = rawRequestQueue instanceof LazyProvider ? rawRequestQueue : new LazyProvider(rawRequestQueue);
        // Like scheduleProvider, this is built from common alone; the int is the only difference
        // between them.
        Provider rawConfigRegistry = new MappedFactory(common, 18);
        configRegistry = rawConfigRegistry instanceof LazyProvider ? rawConfigRegistry : new LazyProvider(rawConfigRegistry);
        // Stored unwrapped; requestBuilder receives it next to the plain context provider.
        contextRef = new ContextRefFactory(adsModule);
        // BoundValueFactory is also used for adapterProvider with adapterConfig and for
        // cookieProvider with configModule.
        Provider rawSessionId = new BoundValueFactory(adsModule);
        sessionId = rawSessionId instanceof LazyProvider ? rawSessionId : new LazyProvider(rawSessionId);
        // QuadFactory takes four inputs here with 12; audioProvider reuses the class with 29 and
        // different inputs.
        Provider rawStorage = new QuadFactory(common, sessionStore, statusProvider, statusConstant, 12);
        storage = !(rawStorage instanceof LazyProvider) ? new LazyProvider(rawStorage) : rawStorage;
        // eventSink and logger both take sessionId; eventSink adds storage, while logger adds
        // taskRunner.
        Provider rawEventSink = new PairFactory(sessionId, storage, 9);
        eventSink = !(rawEventSink instanceof LazyProvider) ? new LazyProvider(rawEventSink) : rawEventSink;
        Provider rawLogger = new CombinedFactory(sessionId, taskRunner, 12);
        logger = !(rawLogger instanceof LazyProvider) ? new LazyProvider(rawLogger) : rawLogger;
        // listeners sits above logger, so the listener set that dispatcher reads depends on the
        // logger chain.
        Provider rawListeners = new LinkedFactory(logger, common, 1);
        listeners = !(rawListeners instanceof LazyProvider) ? new LazyProvider(rawListeners) : rawListeners;
        // The listener set has no single-element providers. Its whole content comes from the
        // collection provider listeners.
        List individualProviders = Collections.emptyList();
        // Capacity 1 matches the single collection provider added next.
        ArrayList collectionProviders = new ArrayList<>(1);
        collectionProviders.add(listeners);
        // debugListeners is the set view that the dispatcher reads. The raw listeners provider is
        // used only as the source of that set.
        debugListeners = new SetProvider<>(individualProviders, collectionProviders);
        // Stored unwrapped; it takes the SetProvider, not the raw listeners provider.
        dispatcher = new DispatcherFactory(debugListeners);
        // The builder takes ten inputs. They must all be assigned above, including dispatcher,
        // which is itself not wrapped.
        Provider rawRequestBuilder = new RequestBuilderFactory(executor, context, contextRef, common, callbackProvider, scheduler, eventSink, deviceInfo, dispatcher, 1);
        requestBuilder = !(rawRequestBuilder instanceof LazyProvider) ? new LazyProvider(rawRequestBuilder) : rawRequestBuilder;
        // adapterConfig is read only here; adapterProvider then feeds viewProvider.
        Provider rawAdapter = new BoundValueFactory(adapterConfig);
        adapterProvider = !(rawAdapter instanceof LazyProvider) ? new LazyProvider(rawAdapter) : rawAdapter;
        Provider rawSchedule = new MappedFactory(common, 16);
        scheduleProvider = !(rawSchedule instanceof LazyProvider) ? new LazyProvider(rawSchedule) : rawSchedule;
        // eventFactory, messageProvider and envelopeProvider are all built from context and
        // deviceInfo, and all three feed settingsProvider.
        Provider rawEventFactory = new LinkedFactory(context, deviceInfo, 13);
        eventFactory = rawEventFactory instanceof LazyProvider ? rawEventFactory : new LazyProvider(rawEventFactory);
        Provider rawMessage = new MappedFactory(context, 17);
        messageProvider = rawMessage instanceof LazyProvider ? rawMessage : new LazyProvider(rawMessage);
        Provider rawEnvelope = new DerivedFactory(context, 11);
        envelopeProvider = rawEnvelope instanceof LazyProvider ? rawEnvelope : new LazyProvider(rawEnvelope);
        // Needs requestBuilder and bridgeProvider, both built above; settingsProvider takes the
        // result.
        Provider rawFrame = new PairFactory(requestBuilder, bridgeProvider, 11);
        frameProvider = rawFrame instanceof LazyProvider ? rawFrame : new LazyProvider(rawFrame);
        // SettingsFactory takes six providers and must follow frameProvider; q() and
        // settingsProviderOf both expose it.
        Provider rawSettings = new SettingsFactory(eventFactory, messageProvider, envelopeProvider, context, deviceInfo, frameProvider, 2);
        settingsProvider = !(rawSettings instanceof LazyProvider) ? new LazyProvider(rawSettings) : rawSettings;
        // Stored unwrapped, like the other direct module factories connectionProvider, tracker,
        // batchProvider and renderProvider.
        connectionProvider = new ConnectionFactory(adsModule);
        // The trailing int picks the CompositeFactory variant. The same class builds the renderer
        // with 3 and the session manager with 0, each from different inputs.
        Provider rawView = new CompositeFactory(context, deviceInfo, callbackProvider, requestQueue, configRegistry, requestBuilder, adapterProvider, scheduleProvider, settingsProvider, connectionProvider, 1);
        viewProvider = rawView instanceof LazyProvider ? rawView : new LazyProvider(rawView);
        // selfProvider always returns this component. It lets the session manager and render
        // handler depend on the component that built them.
        selfProvider = InstanceProvider.of(this.self);
        // adProvider is shared by the renderer and the session manager.
        Provider rawAd = new AdUnitFactory(adsModule);
        adProvider = rawAd instanceof LazyProvider ? rawAd : new LazyProvider(rawAd);
        // configModule backs several providers: cryptoProvider at index 0, hookProvider at index
        // 1, cookieProvider and secondaryCookies.
        cryptoProvider = new IndexedModuleFactory(configModule, 0);
        // bannerProvider feeds both the renderer and auctionProvider.
        Provider rawBanner = new CombinedFactory(context, common, 14);
        bannerProvider = rawBanner instanceof LazyProvider ? rawBanner : new LazyProvider(rawBanner);
        // Same inputs as engineFactory, told apart by 19 instead of 18; sessionStore is therefore
        // shared by engine, token and auction.
        Provider rawToken = new PairFactory(common, sessionStore, 19);
        tokenProvider = rawToken instanceof LazyProvider ? rawToken : new LazyProvider(rawToken);
        // resolverProvider combines storage and common and is received by the renderer, the
        // session manager and auctionProvider.
        Provider rawResolver = new JoinedFactory(storage, common, 14);
        resolverProvider = rawResolver instanceof LazyProvider ? rawResolver : new LazyProvider(rawResolver);
        ExecutorSource backgroundExecutor = ExecutorHolder.INSTANCE;
        // backgroundExecutor comes from a holder instance, not from the executor provider. The
        // renderer receives both.
        Provider rawRenderer = new CompositeFactory(context, executor, adProvider, deviceInfo, cryptoProvider, backgroundExecutor, bannerProvider, tokenProvider, resolverProvider, taskRunner, 3);
        rendererProvider = !(rawRenderer instanceof LazyProvider) ? new LazyProvider(rawRenderer) : rawRenderer;
        // The page provider wraps the renderer; A() returns its value.
        Provider rawPage = new PairFactory(rendererProvider, common, 0);
        pageProvider = rawPage instanceof LazyProvider ? rawPage : new LazyProvider(rawPage);
        // sessionProvider depends on pageProvider, which depends on rendererProvider. The renderer
        // must therefore be built before the session manager.
        Provider rawSession = new CompositeFactory(selfProvider, context, adProvider, pageProvider, common, scheduler, resolverProvider, taskRunner, tokenProvider, deviceInfo, 0);
        sessionProvider = rawSession instanceof LazyProvider ? rawSession : new LazyProvider(rawSession);
        // Comes from a holder instance, as NetworkStateHolder.INSTANCE, and s() returns it.
        Provider rawNetwork = NetworkStateHolder.INSTANCE;
        networkProvider = !(rawNetwork instanceof LazyProvider) ? new LazyProvider(rawNetwork) : rawNetwork;
        // AuctionFactory receives sessionStore directly, the same store the engine and token
        // providers use.
        Provider rawAuction = new AuctionFactory(context, bannerProvider, sessionStore, resolverProvider, taskRunner, 8);
        auctionProvider = !(rawAuction instanceof LazyProvider) ? new LazyProvider(rawAuction) : rawAuction;
        AudioSettingsProvider audioSettings = AudioSettingsHolder.INSTANCE;
        AudioFormatProvider audioFormat = AudioFormatHolder.INSTANCE;
        // audioSettings and audioFormat are holder instances passed unwrapped beside context and
        // deviceInfo.
        Provider rawAudio = new QuadFactory(context, deviceInfo, audioSettings, audioFormat, 29);
        audioProvider = !(rawAudio instanceof LazyProvider) ? new LazyProvider(rawAudio) : rawAudio;
        // ModuleObjectFactory is reused for secondaryCookies with configModule instead of
        // adsModule.
        Provider rawUser = new ModuleObjectFactory(adsModule);
        userProvider = !(rawUser instanceof LazyProvider) ? new LazyProvider(rawUser) : rawUser;
        // DerivedFactory is reused with different inputs and ints: scheduler (16),
        // envelopeProvider (11), cacheProvider (10) and viewSource (13).
        Provider rawCache = new DerivedFactory(clockProvider, 10);
        cacheProvider = !(rawCache instanceof LazyProvider) ? new LazyProvider(rawCache) : rawCache;
        Provider rawFallbackLoader = FallbackLoaderHolder.INSTANCE;
        fallbackLoader = !(rawFallbackLoader instanceof LazyProvider) ? new LazyProvider(rawFallbackLoader) : rawFallbackLoader;
        // scheduleFactory and decoderProvider are stored unwrapped. Only the flows built on top of
        // them, with clockProvider, get a LazyProvider.
        scheduleFactory = new FlowScheduleFactory((Provider) common, context);
        // Must follow scheduleFactory and clockProvider, both of which it receives.
        Provider rawFlow = new CombinedFactory(scheduleFactory, clockProvider, 16);
        flowProvider = !(rawFlow instanceof LazyProvider) ? new LazyProvider(rawFlow) : rawFlow;
        Provider rawFrameSource = FrameSourceHolder.INSTANCE;
        frameSource = !(rawFrameSource instanceof LazyProvider) ? new LazyProvider(rawFrameSource) : rawFrameSource;
        decoderProvider = new DecoderFactory((Provider) common, context);
        // Mirrors flowProvider: an unwrapped decoder plus clockProvider, wrapped once here.
        Provider rawStream = new JoinedFactory(decoderProvider, clockProvider, 19);
        streamProvider = !(rawStream instanceof LazyProvider) ? new LazyProvider(rawStream) : rawStream;
        Provider rawViewSource = new DerivedFactory(clockProvider, 13);
        viewSource = !(rawViewSource instanceof LazyProvider) ? new LazyProvider(rawViewSource) : rawViewSource;
        // Stored unwrapped, so trackerOf hands out TrackerFactory itself.
        tracker = new TrackerFactory(context);
        Provider rawHeader = HeaderSetHolder.INSTANCE;
        headerProvider = !(rawHeader instanceof LazyProvider) ? new LazyProvider(rawHeader) : rawHeader;
        // Stored unwrapped, so cookieProviderOf returns the BoundValueFactory directly.
        cookieProvider = (Provider) new BoundValueFactory(configModule);
        // recordQueue is built like requestQueue, from adsModule and the same callbackProvider,
        // and is exposed through recordQueueOf.
        Provider rawRecordQueue = new RecordQueueFactory(adsModule, callbackProvider);
        recordQueue = !(rawRecordQueue instanceof LazyProvider) ? new LazyProvider(rawRecordQueue) : rawRecordQueue;
        // Takes selfProvider, so the render handler can reach this component; stored unwrapped.
        renderProvider = new RenderHandlerFactory(adsModule, selfProvider);
        batchProvider = new BatchFactory(context);
        Provider rawPendingQueue = PendingQueueHolder.INSTANCE;
        pendingQueue = !(rawPendingQueue instanceof LazyProvider) ? new LazyProvider(rawPendingQueue) : rawPendingQueue;
        secondaryCookies = (Provider) new ModuleObjectFactory(configModule);
        // The constructor's counter argument is used only here.
        Provider rawSessionCache = new SessionCacheFactory(counter, context, deviceInfo);
        sessionCache = !(rawSessionCache instanceof LazyProvider) ? new LazyProvider(rawSessionCache) : rawSessionCache;
        // Uses the same IndexedModuleFactory class and module as cryptoProvider, with index 1
        // instead of 0.
        hookProvider = (Provider) new IndexedModuleFactory(configModule, 1);
        // Stored unwrapped. k() builds a t2_2 directly from the same two providers, not through
        // this field.
        pollerProvider = new PollerFactory(scheduler, clockProvider);
        Provider rawBuffer = BufferInfoHolder.INSTANCE;
        bufferProvider = !(rawBuffer instanceof LazyProvider) ? new LazyProvider(rawBuffer) : rawBuffer;
        Provider rawPath = PathInfoHolder.INSTANCE;
        pathProvider = !(rawPath instanceof LazyProvider) ? new LazyProvider(rawPath) : rawPath;
        // MessageSinkFactory takes context and 0 and is wrapped like the other scoped providers.
        Provider rawMessageSink = new MessageSinkFactory(context, 0);
        messageSink = !(rawMessageSink instanceof LazyProvider) ? new LazyProvider(rawMessageSink) : rawMessageSink;
        Provider rawDigest = DigestInfoHolder.INSTANCE;
        digestProvider = !(rawDigest instanceof LazyProvider) ? new LazyProvider(rawDigest) : rawDigest;
        Provider rawRetry = new MappedFactory(context, 21);
        retryProvider = !(rawRetry instanceof LazyProvider) ? new LazyProvider(rawRetry) : rawRetry;
    }

    @Override
    public final RequestComponent v(final LogContinuation continuation) {
        // Builds a new RequestComponent on every call from self and the given continuation;
        // nothing is cached here.
        return new RequestComponent(self, continuation);
    }

    @Override
    public final CryptoComponent l() {
        // Builds a fresh CryptoComponent from self on each call, separate from the one
        // cryptoProvider supplies.
        return new CryptoComponent(self);
    }

    @Override
    public final TaskRunner B() {
        // The accessors below return provider values. Each one goes through the same provider the
        // graph uses, so callers and dependent factories are served by the same provider.
        return taskRunner.get();
    }

    @Override
    public final ScheduledExecutorService d() {
        return scheduler.get();
    }

    @Override
    public final Executor c() {
        return executor.get();
    }

    @Override
    public final ContentLoader b() {
        return loader.get();
    }

    @Override
    public final CallbackRegistry o() {
        // Returns the same wrapped provider's value that requestQueue and recordQueue received at
        // construction.
        return callbackProvider.get();
    }

    @Override
    public final m2_2 g() {
        // The value comes from the ten-input CompositeFactory built with variant 1.
        return viewProvider.get();
    }

    @Override
    public final MediationComponent m() {
        // Each call constructs a new MediationComponent around self.
        return new MediationComponent(self);
    }

    @Override
    public final SessionManager u() {
        return sessionProvider.get();
    }

    @Override
    public final NetworkState s() {
        return networkProvider.get();
    }

    @Override
    public final AdSettings q() {
        return settingsProvider.get();
    }

    @Override
    public final Auction r() {
        return auctionProvider.get();
    }

    @Override
    public final AudioState a() {
        return audioProvider.get();
    }

    @Override
    public final LoaderComponent i() {
        // i, h and n share one class and differ only in the int passed: 0, 1 and 2.
        return new LoaderComponent(self, 0);
    }

    @Override
    public final LoaderComponent h() {
        return new LoaderComponent(self, 1);
    }

    @Override
    public final LoaderComponent n() {
        return new LoaderComponent(self, 2);
    }

    @Override
    public final FormatComponent z() {
        // z and w share FormatComponent and differ only in the int: 1 versus 0.
        return new FormatComponent(self, 1);
    }

    @Override
    public final FormatComponent w() {
        return new FormatComponent(self, 0);
    }

    @Override
    public final t2_2 k() {
        // A new t2_2 on every call, built from the current scheduler and clock values.
        return new t2_2(scheduler.get(), clockProvider.get());
    }

    @Override
    public final ContextHolder p() {
        // p and t differ only in the int passed: 13 versus 14.
        return new ContextHolder(self, 13);
    }

    @Override
    public final PlacementComponent y() {
        // y and x share PlacementComponent and differ only in the int: 1 versus 0.
        return new PlacementComponent(self, 1);
    }

    @Override
    public final PlacementComponent x() {
        return new PlacementComponent(self, 0);
    }

    @Override
    public final RenderComponent j() {
        // Each call constructs a new RenderComponent around self.
        return new RenderComponent(self);
    }

    @Override
    public final b5_2<RenderedPage> A() {
        // Returns the page provider's value, which is built on rendererProvider.
        return pageProvider.get();
    }

    @Override
    public final ContextHolder t() {
        // Same class as p(), with 14 in place of 13.
        return new ContextHolder(self, 14);
    }

    /**
     * These static accessors return the provider itself, not its value, so the caller decides when
     * get() runs.
     */
    public static Provider selfProviderOf(AppComponent component) {
        return component.selfProvider;
    }

    public static Provider trackerOf(AppComponent component) {
        // tracker is stored unwrapped, so callers receive TrackerFactory itself.
        return component.tracker;
    }

    public static Provider executorOf(AppComponent component) {
        return component.executor;
    }

    public static Provider bridgeProviderOf(AppComponent component) {
        return component.bridgeProvider;
    }

    public static Provider resolverProviderOf(AppComponent component) {
        return component.resolverProvider;
    }

    public static Provider headerProviderOf(AppComponent component) {
        return component.headerProvider;
    }

    public static Provider cryptoProviderOf(AppComponent component) {
        // cryptoProvider is stored unwrapped, so callers receive the IndexedModuleFactory for
        // index 0.
        return component.cryptoProvider;
    }

    public static Provider pendingQueueOf(AppComponent component) {
        return component.pendingQueue;
    }

    public static Provider clockProviderOf(AppComponent component) {
        // Returns the wrapped clock provider that the flows, caches and poller were built on.
        return component.clockProvider;
    }

    public static Provider contextOf(AppComponent component) {
        // context is stored unwrapped, so callers receive ContextFactory directly.
        return component.context;
    }

    public static Provider cookieProviderOf(AppComponent component) {
        return component.cookieProvider;
    }

    public static Provider adProviderOf(AppComponent component) {
        return component.adProvider;
    }

    public static Provider settingsProviderOf(AppComponent component) {
        return component.settingsProvider;
    }

    public static Provider batchProviderOf(AppComponent component) {
        return component.batchProvider;
    }

    public static Provider fallbackLoaderOf(AppComponent component) {
        return component.fallbackLoader;
    }

    public static Provider taskRunnerOf(AppComponent component) {
        return component.taskRunner;
    }

    public static Provider recordQueueOf(AppComponent component) {
        return component.recordQueue;
    }

    public static Provider requestQueueOf(AppComponent component) {
        return component.requestQueue;
    }

    public static Provider viewSourceOf(AppComponent component) {
        return component.viewSource;
    }

    public static Provider pollerProviderOf(AppComponent component) {
        // pollerProvider is stored unwrapped, so callers receive PollerFactory itself.
        return component.pollerProvider;
    }

    public static Provider schedulerOf(AppComponent component) {
        return component.scheduler;
    }

    public static Provider renderProviderOf(AppComponent component) {
        // renderProvider is stored unwrapped, so callers receive RenderHandlerFactory itself.
        return component.renderProvider;
    }

    public static Provider sessionIdOf(AppComponent component) {
        return component.sessionId;
    }

    public static Provider deviceInfoOf(AppComponent component) {
        return component.deviceInfo;
    }

    public static Provider tokenProviderOf(AppComponent component) {
        // Returns the wrapped PairFactory built with 19 on common and sessionStore.
        return component.tokenProvider;
    }
}
