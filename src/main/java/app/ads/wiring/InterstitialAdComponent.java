/*
 * Builds, in its constructor, the provider graph for an interstitial ad from an AppComponent, a
 * RequestComponent, a ContextHolder and an AdViewModule, and exposes the resulting interstitial
 * state through getInterstitialState. Each binding takes earlier bindings or component providers
 * as inputs, so the order of assignments is fixed: a field must be set before any later line
 * passes it on. Most bindings are wrapped in LazyProvider. Entry providers are gathered, together
 * with set providers from requestComponent, into SetProvider multibindings that feed state and
 * policy providers. BannerPolicyProvider is built last and draws on many of the bindings above.
 */
package app.ads.wiring;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class InterstitialAdComponent extends BaseAdComponent {
    /**
     * The constructor reads appComponent fields such as executor, adProvider, viewSource and
     * tokenProvider, and requestComponent's request providers and contributed sets, throughout.
     */
    public final AppComponent appComponent;
    public final RequestComponent requestComponent;
    /**
     * Created in the constructor and shared by videoListenerEntryProvider,
     * moduleConfigSourceEntryProvider and sessionPhaseEntryProvider.
     */
    public final modules.ListenerModule listenerModule;
    public final ContextHolder contextHolder;
    public final AdViewModule adViewModule;
    /**
     * Created in the constructor and read only by AdManagerProvider; clockSourceModule below is
     * read only by ClockSourceProvider.
     */
    public final com.google.android.gms.internal.ads.k0_2 adManagerModule;
    public final com.google.android.gms.internal.ads.y1_2 clockSourceModule;
    /**
     * Not wrapped in LazyProvider; it is an input to many later bindings, from
     * combinedConfigProvider through clockSourceProvider.
     */
    public final Provider<AdConfig> adConfigProvider;
    public final Provider combinedConfigProvider;
    public final Provider<ProviderEntry<VideoListener>> videoListenerEntryProvider;
    public final Provider<SignalsSource> signalsSourceProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<TrackerHolder> trackerHolderProvider;
    public final Provider<PixelSource> pixelSourceProvider;
    public final Provider<PixelPolicy> pixelPolicyProvider;
    public final Provider<com.google.android.gms.internal.ads.o2_2> compositeSourceProvider;
    public final Provider<Set<ProviderEntry<VideoListener>>> videoListenerSetProvider;
    public final Provider<Set<ProviderEntry<VideoListener>>> allVideoListenersProvider;
    public final Provider<VideoState> videoStateProvider;
    public final Provider<com.google.android.gms.internal.ads.u2_2> adStatusProvider;
    public final Provider<ProviderEntry<ViewBinding>> viewBindingEntryProvider;
    public final Provider<ViewConfig> viewConfigProvider;
    public final Provider<ViewPool> viewPoolProvider;
    public final Provider<ViewFactory> viewFactoryProvider;
    public final Provider<View> viewProvider;
    public final Provider<com.google.android.gms.internal.ads.n2_2> rendererProvider;
    public final Provider<ProviderEntry<ViewBinding>> rendererBindingEntryProvider;
    public final Provider<Set<ProviderEntry<ViewBinding>>> viewBindingsProvider;
    public final Provider<DisplayState> displayStateProvider;
    public final Provider<Poster> posterProvider;
    public final Provider<ResourceState> resourceStateProvider;
    public final Provider<ProviderEntry<AdUnitSpec>> posterAdUnitEntryProvider;
    public final Provider<ProviderEntry<AdUnitSpec>> statusAdUnitEntryProvider;
    public final Provider<ProviderEntry<AdUnitSpec>> rendererAdUnitEntryProvider;
    public final Provider<Set<ProviderEntry<AdUnitSpec>>> adUnitSpecsProvider;
    public final Provider<RenderConfig> renderConfigProvider;
    public final Provider<ProviderEntry<AdLoaderSpec>> posterLoaderEntryProvider;
    public final Provider<ProviderEntry<AdLoaderSpec>> statusLoaderEntryProvider;
    public final Provider<ProviderEntry<com.google.android.gms.internal.ads.s2_2>> statusRewardEntryProvider;
    public final Provider<Set<ProviderEntry<com.google.android.gms.internal.ads.s2_2>>> rewardEntriesProvider;
    public final Provider<RewardState> rewardStateProvider;
    public final Provider<ProviderEntry<AdLoaderSpec>> rewardLoaderEntryProvider;
    public final Provider<ProviderEntry<AdLoaderSpec>> rendererLoaderEntryProvider;
    public final Provider<Set<ProviderEntry<AdLoaderSpec>>> compositeLoaderSetProvider;
    public final Provider<Set<ProviderEntry<AdLoaderSpec>>> adLoaderSpecsProvider;
    /**
     * The binding that getInterstitialState reads.
     */
    public final Provider<InterstitialState> interstitialStateProvider;
    public final Provider<ConsentState> consentStateProvider;
    public final Provider<ProviderEntry<ConsentState>> consentStateEntryProvider;
    public final Provider<Set<ProviderEntry<ConsentState>>> consentStatesProvider;
    public final Provider<NetworkState> networkStateProvider;
    public final Provider<ProviderEntry<ConsentRecord>> consentRecordEntryProvider;
    public final Provider<Set<ProviderEntry<ConsentRecord>>> consentRecordsProvider;
    public final Provider<ConsentPolicy> consentPolicyProvider;
    public final Provider<ProviderEntry<PlaybackListener>> statusPlaybackEntryProvider;
    public final Provider<ProviderEntry<PlaybackListener>> rewardPlaybackEntryProvider;
    public final Provider<Set<ProviderEntry<PlaybackListener>>> playbackListenersProvider;
    public final Provider<PlaybackEmitter> playbackEmitterProvider;
    public final Provider<AdLifecycle> adLifecycleProvider;
    public final Provider<Set<ProviderEntry<ConfigSource>>> lifecycleConfigSourcesProvider;
    public final Provider<ProviderEntry<ConfigSource>> moduleConfigSourceEntryProvider;
    public final Provider<ProviderEntry<ConfigSource>> rendererConfigSourceEntryProvider;
    public final Provider<Set<ProviderEntry<ConfigSource>>> configSourcesProvider;
    public final Provider<ScreenPolicy> screenPolicyProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<ProviderEntry<common.PhaseListener>> sessionPhaseEntryProvider;
    public final Provider<ProviderEntry<common.PhaseListener>> statusPhaseEntryProvider;
    public final Provider<Set<ProviderEntry<common.PhaseListener>>> phaseListenersProvider;
    public final Provider<PhasePlan> phasePlanProvider;
    public final Provider<Set<ProviderEntry<com.google.android.gms.ads.c_2.a_2>>> adListenersProvider;
    public final Provider<com.google.android.gms.internal.ads.x2_2> adListenerProvider;
    public final Provider<ProviderEntry<ErrorSpec>> errorSpecEntryProvider;
    public final Provider<Set<ProviderEntry<ErrorSpec>>> errorSpecsProvider;
    public final Provider<ErrorReporter> errorReporterProvider;
    public final Provider<ProviderEntry<AdEventSpec>> statusEventEntryProvider;
    public final Provider<ProviderEntry<AdEventSpec>> rendererEventEntryProvider;
    public final Provider<Set<ProviderEntry<AdEventSpec>>> adEventSpecsProvider;
    public final Provider<ReplayState> replayStateProvider;
    public final Provider<ProviderEntry<OverlayState>> overlayEntryProvider;
    public final Provider<Set<ProviderEntry<OverlayState>>> overlayStatesProvider;
    public final Provider<LoggingState> loggingStateProvider;
    public final Provider<Set<ProviderEntry<AppEventListener>>> lifecycleAppEventsProvider;
    public final Provider<Set<ProviderEntry<AppEventListener>>> compositeAppEventsProvider;
    public final Provider<Set<ProviderEntry<AppEventListener>>> appEventListenersProvider;
    public final Provider<com.google.android.gms.internal.ads.w2_2> appEventProvider;
    public final Provider<ClockSource> clockSourceProvider;
    public final Provider<com.google.android.gms.ads.internal.a_2> adManagerProvider;
    public final Provider<Set<ProviderEntry<PixelSpecHolderPlaceholder>>> pixelSpecsProvider;
    public final Provider<MediaState> mediaStateProvider;
    public final Provider<BannerPolicy> bannerPolicyProvider;

    public InterstitialAdComponent(AppComponent appComponent, RequestComponent requestComponent, ContextHolder contextHolder, AdViewModule adViewModule) {
        this.appComponent = appComponent;
        this.requestComponent = requestComponent;
        this.listenerModule = new modules.ListenerModule(3);
        this.contextHolder = contextHolder;
        this.adViewModule = adViewModule;
        this.adManagerModule = new com.google.android.gms.internal.ads.k0_2(3);
        this.clockSourceModule = new com.google.android.gms.internal.ads.y1_2(3);
        // adConfigProvider is one of the few bindings stored without a LazyProvider wrapper, so
        // later bindings receive the AdConfigProvider itself. It must be assigned first, because
        // the next binding and many after it take it as an input.
        this.adConfigProvider = new AdConfigProvider(contextHolder);
        // Scoped bindings are wrapped in a LazyProvider unless they already are one.
        Provider created = new factory.CombinedProvider(requestComponent.appContextProvider, this.adConfigProvider, appComponent.secondaryCookies, 18);
        this.combinedConfigProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // videoListenerEntryProvider needs both listenerModule and combinedConfigProvider, so it
        // follows them; it becomes the single entry of allVideoListenersProvider below.
        created = new VideoListenerEntryProvider(this.listenerModule, this.combinedConfigProvider);
        this.videoListenerEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new StateProvider(appComponent.sessionCache, 2);
        this.signalsSourceProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // The tracking chain runs in dependency order. jsonProvider comes from adConfigProvider,
        // and trackerHolderProvider from it plus deviceInfo and ResponseParsers.
        // pixelSourceProvider and pixelPolicyProvider come from the tracker. Last comes
        // compositeSourceProvider, which combines signals, pixels, policy, appComponent.executor
        // and the clock.
        created = new SourceProvider(this.adConfigProvider, 0);
        this.jsonProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new MultiSourceProvider(this.adConfigProvider, appComponent.deviceInfo, this.jsonProvider, ResponseParsers.INSTANCE, 0);
        this.trackerHolderProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new PairProvider(requestComponent.contextProvider, this.trackerHolderProvider, 1);
        this.pixelSourceProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new factory.CombinedProvider(this.trackerHolderProvider, this.signalsSourceProvider, PolicyExecutors.INSTANCE, 4);
        this.pixelPolicyProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new CompositeProvider(this.signalsSourceProvider, this.pixelSourceProvider, appComponent.executor, this.pixelPolicyProvider, appComponent.clockProvider, 1);
        this.compositeSourceProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // sharedExecutor is paired with the renderer, poster, reward and consent state entries,
        // while every adStatusProvider entry uses appComponent.executor instead.
        SharedExecutorProvider sharedExecutor = SharedExecutorProviders.INSTANCE;
        // First of three CombinedProvider bindings over compositeSourceProvider, sharedExecutor
        // and jsonProvider. The others build the ad loader and app event sets, and the three
        // differ only in the trailing int.
        created = new factory.CombinedProvider(this.compositeSourceProvider, sharedExecutor, this.jsonProvider, 6);
        this.videoListenerSetProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // SetProvider takes a list of single-entry providers and a list of set providers. Here one
        // entry, videoListenerEntryProvider, joins two requestComponent sets and
        // videoListenerSetProvider, so the capacities 1 and 3 match the adds below. Capacity is
        // only a size hint, so an extra add still works.
        List videoListenerEntries = new ArrayList<>(1);
        List videoListenerSets = new ArrayList<>(3);
        videoListenerSets.add(requestComponent.videoListenerSetsProvider);
        videoListenerSets.add(requestComponent.extraVideoListenerSetsProvider);
        videoListenerEntries.add(this.videoListenerEntryProvider);
        videoListenerSets.add(this.videoListenerSetProvider);
        this.allVideoListenersProvider = new SetProvider<>(videoListenerEntries, videoListenerSets);
        // videoStateProvider reads the merged set, so it must come after allVideoListenersProvider
        // is built.
        created = new StateProvider(this.allVideoListenersProvider, 5);
        this.videoStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // The shared CallbackHolder instance is wrapped as well, unless it already is a
        // LazyProvider. adStatusProvider then feeds eight entry bindings, each paired with
        // appComponent.executor.
        created = CallbackHolder.INSTANCE;
        this.adStatusProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // First of the eight adStatusProvider entries; each pairs it with appComponent.executor
        // and differs by factory class and trailing int.
        created = new EntryProvider(this.adStatusProvider, appComponent.executor, 4);
        this.viewBindingEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // viewConfigProvider and viewPoolProvider come straight from contextHolder and stay
        // unwrapped; viewPoolProvider is used only by viewFactoryProvider.
        this.viewConfigProvider = new ViewConfigProvider(contextHolder);
        this.viewPoolProvider = new ViewPoolProvider(contextHolder);
        created = new MultiSourceProvider(appComponent.viewSource, appComponent.tokenProvider, this.adConfigProvider, this.viewPoolProvider, 28);
        this.viewFactoryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // viewProvider comes from adViewModule and is passed only to RendererProvider.
        this.viewProvider = new AdViewProvider(adViewModule);
        // rendererProvider takes twelve providers from both components and this one, so every
        // input must already be assigned. It then feeds five entry bindings, each paired with
        // sharedExecutor: view bindings, ad units, ad loaders, config sources and ad events.
        created = new RendererProvider(requestComponent.contextProvider, sharedExecutor, appComponent.executor, appComponent.scheduler, this.viewConfigProvider, this.adConfigProvider, requestComponent.requestLoggerProvider, this.viewFactoryProvider, this.viewProvider, appComponent.adProvider, requestComponent.requestParamsProvider, appComponent.cookieProvider, 0);
        this.rendererProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // Renderer-derived entries such as this one are stored without a LazyProvider wrapper. The
        // raw (Provider) cast lets the raw-typed factory be assigned to the generic field.
        this.rendererBindingEntryProvider = (Provider) new PairProvider(this.rendererProvider, sharedExecutor, 3);
        // viewBindingsProvider merges three entries, from requestComponent, adStatusProvider and
        // the renderer, with two requestComponent sets.
        List viewBindingEntries = new ArrayList<>(3);
        List viewBindingSets = new ArrayList<>(2);
        viewBindingEntries.add(requestComponent.viewBindingEntryProvider);
        viewBindingSets.add(requestComponent.viewBindingSetsProvider);
        viewBindingSets.add(requestComponent.extraViewBindingSetsProvider);
        viewBindingEntries.add(this.viewBindingEntryProvider);
        viewBindingEntries.add(this.rendererBindingEntryProvider);
        this.viewBindingsProvider = new SetProvider<>(viewBindingEntries, viewBindingSets);
        // displayStateProvider is read twice later, by sessionStateProvider and by
        // BannerPolicyProvider.
        created = new SourceProvider(this.viewBindingsProvider, 7);
        this.displayStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new PosterProvider(requestComponent.contextProvider, appComponent.requestBuilder, appComponent.storage, this.viewConfigProvider, this.adConfigProvider, appComponent.viewSource, 1);
        this.posterProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new ResourceStateProvider(requestComponent.contextProvider, appComponent.requestBuilder, this.viewConfigProvider, this.adConfigProvider, appComponent.viewSource, appComponent.taskRunner, requestComponent.idProvider, 2);
        this.resourceStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // posterProvider and resourceStateProvider are combined with sharedExecutor four times,
        // for ad units, ad loaders, error specs and overlays; those CombinedProvider bindings
        // differ only in the trailing int.
        created = new factory.CombinedProvider(this.posterProvider, sharedExecutor, this.resourceStateProvider, 15);
        this.posterAdUnitEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new PairProvider(this.adStatusProvider, appComponent.executor, 4);
        this.statusAdUnitEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // Ad unit entry for the renderer, built with ExecutorEntryProvider and left unwrapped like
        // the other renderer entries.
        this.rendererAdUnitEntryProvider = (Provider) new ExecutorEntryProvider(this.rendererProvider, sharedExecutor, 2);
        // adUnitSpecsProvider merges five entries, two from requestComponent and three from this
        // component, with two requestComponent sets. renderConfigProvider is derived from the
        // result and later passed to BannerPolicyProvider.
        List adUnitEntries = new ArrayList<>(5);
        List adUnitSets = new ArrayList<>(2);
        adUnitEntries.add(requestComponent.adUnitEntryProvider);
        adUnitEntries.add(requestComponent.extraAdUnitEntryProvider);
        adUnitSets.add(requestComponent.adUnitSetsProvider);
        adUnitSets.add(requestComponent.extraAdUnitSetsProvider);
        adUnitEntries.add(this.posterAdUnitEntryProvider);
        adUnitEntries.add(this.statusAdUnitEntryProvider);
        adUnitEntries.add(this.rendererAdUnitEntryProvider);
        this.adUnitSpecsProvider = new SetProvider<>(adUnitEntries, adUnitSets);
        created = new SourceProvider(this.adUnitSpecsProvider, 6);
        this.renderConfigProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new factory.CombinedProvider(this.posterProvider, sharedExecutor, this.resourceStateProvider, 16);
        this.posterLoaderEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new ExecutorEntryProvider(this.adStatusProvider, appComponent.executor, 4);
        this.statusLoaderEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // statusRewardEntryProvider is the only entry of rewardEntriesProvider, so
        // rewardStateProvider depends on adStatusProvider plus whatever the requestComponent set
        // contributes.
        created = new ExecutorEntryProvider(this.adStatusProvider, appComponent.executor, 5);
        this.statusRewardEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        List rewardEntries = new ArrayList<>(1);
        List rewardSets = new ArrayList<>(1);
        rewardSets.add(requestComponent.rewardEntrySetsProvider);
        rewardEntries.add(this.statusRewardEntryProvider);
        this.rewardEntriesProvider = new SetProvider<>(rewardEntries, rewardSets);
        // rewardStateProvider must precede rewardLoaderEntryProvider and
        // rewardPlaybackEntryProvider, which both combine it with sharedExecutor.
        created = new BoundEntryProvider(this.rewardEntriesProvider, this.adConfigProvider, 4);
        this.rewardStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.rewardLoaderEntryProvider = (Provider) new PairProvider(this.rewardStateProvider, sharedExecutor, 2);
        this.rendererLoaderEntryProvider = (Provider) new BoundEntryProvider(this.rendererProvider, sharedExecutor, 2);
        created = new factory.CombinedProvider(this.compositeSourceProvider, sharedExecutor, this.jsonProvider, 5);
        this.compositeLoaderSetProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // Six entries, two from requestComponent and four from this component, join three sets,
        // the third being compositeLoaderSetProvider; interstitialStateProvider is built from the
        // merged set.
        List adLoaderEntries = new ArrayList<>(6);
        List adLoaderSets = new ArrayList<>(3);
        adLoaderEntries.add(requestComponent.adLoaderEntryProvider);
        adLoaderEntries.add(requestComponent.extraAdLoaderEntryProvider);
        adLoaderSets.add(requestComponent.adLoaderSetsProvider);
        adLoaderSets.add(requestComponent.extraAdLoaderSetsProvider);
        adLoaderEntries.add(this.posterLoaderEntryProvider);
        adLoaderEntries.add(this.statusLoaderEntryProvider);
        adLoaderEntries.add(this.rewardLoaderEntryProvider);
        adLoaderEntries.add(this.rendererLoaderEntryProvider);
        adLoaderSets.add(this.compositeLoaderSetProvider);
        this.adLoaderSpecsProvider = new SetProvider<>(adLoaderEntries, adLoaderSets);
        // interstitialStateProvider must exist before adLifecycleProvider, which also needs
        // playbackEmitterProvider from the playback chain below.
        created = new StateProvider(this.adLoaderSpecsProvider, 4);
        this.interstitialStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // consentStateProvider comes from adConfigProvider and tokenProvider and gets one
        // unwrapped entry with sharedExecutor. That entry is merged with a requestComponent set
        // into consentStatesProvider, which networkStateProvider reads.
        created = new PairProvider(this.adConfigProvider, appComponent.tokenProvider, 7);
        this.consentStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.consentStateEntryProvider = (Provider) new BoundEntryProvider(this.consentStateProvider, sharedExecutor, 1);
        List consentStateEntries = new ArrayList<>(1);
        List consentStateSets = new ArrayList<>(1);
        consentStateSets.add(requestComponent.consentStateSetsProvider);
        consentStateEntries.add(this.consentStateEntryProvider);
        this.consentStatesProvider = new SetProvider<>(consentStateEntries, consentStateSets);
        created = new StateProvider(this.consentStatesProvider, 7);
        this.networkStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // consentRecordsProvider holds this single adStatusProvider entry plus a requestComponent
        // set. consentPolicyProvider, built from it, is passed to BannerPolicyProvider.
        created = new PairProvider(this.adStatusProvider, appComponent.executor, 6);
        this.consentRecordEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        List consentRecordEntries = new ArrayList<>(1);
        List consentRecordSets = new ArrayList<>(1);
        consentRecordSets.add(requestComponent.consentRecordSetsProvider);
        consentRecordEntries.add(this.consentRecordEntryProvider);
        this.consentRecordsProvider = new SetProvider<>(consentRecordEntries, consentRecordSets);
        created = new PolicyProvider(this.consentRecordsProvider, 6);
        this.consentPolicyProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new PairProvider(this.adStatusProvider, appComponent.executor, 5);
        this.statusPlaybackEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.rewardPlaybackEntryProvider = (Provider) new EntryProvider(this.rewardStateProvider, sharedExecutor, 1);
        // Playback listeners are one adStatusProvider entry and one rewardStateProvider entry,
        // plus one requestComponent set, and they feed playbackEmitterProvider.
        List playbackEntries = new ArrayList<>(2);
        List playbackSets = new ArrayList<>(1);
        playbackSets.add(requestComponent.playbackListenerSetsProvider);
        playbackEntries.add(this.statusPlaybackEntryProvider);
        playbackEntries.add(this.rewardPlaybackEntryProvider);
        this.playbackListenersProvider = new SetProvider<>(playbackEntries, playbackSets);
        created = new SourceProvider(this.playbackListenersProvider, 8);
        this.playbackEmitterProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // adLifecycleProvider joins adConfigProvider, interstitialStateProvider and
        // playbackEmitterProvider. It is then combined with adViewModule twice, once as a config
        // source set and once as an app event listener set.
        created = new factory.CombinedProvider(this.adConfigProvider, this.interstitialStateProvider, this.playbackEmitterProvider, 11);
        this.adLifecycleProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.lifecycleConfigSourcesProvider = (Provider) new LifecycleConfigSetProvider(adViewModule, this.adLifecycleProvider);
        created = new ModuleEntryProvider(this.listenerModule, this.combinedConfigProvider, 1);
        this.moduleConfigSourceEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.rendererConfigSourceEntryProvider = (Provider) new ExecutorEntryProvider(this.rendererProvider, sharedExecutor, 3);
        // configSourcesProvider merges six entries with four sets. The entries are four from
        // requestComponent, the module entry and the renderer entry; the sets are three from
        // requestComponent and the lifecycle set. screenPolicyProvider dispatches over the result.
        List configSourceEntries = new ArrayList<>(6);
        List configSourceSets = new ArrayList<>(4);
        configSourceEntries.add(requestComponent.configSourceEntryProvider);
        configSourceEntries.add(requestComponent.secondConfigSourceEntryProvider);
        configSourceEntries.add(requestComponent.thirdConfigSourceEntryProvider);
        configSourceSets.add(requestComponent.configSourceSetsProvider);
        configSourceSets.add(requestComponent.secondConfigSourceSetsProvider);
        configSourceSets.add(requestComponent.thirdConfigSourceSetsProvider);
        configSourceEntries.add(requestComponent.fourthConfigSourceEntryProvider);
        configSourceSets.add(this.lifecycleConfigSourcesProvider);
        configSourceEntries.add(this.moduleConfigSourceEntryProvider);
        configSourceEntries.add(this.rendererConfigSourceEntryProvider);
        this.configSourcesProvider = new SetProvider<>(configSourceEntries, configSourceSets);
        created = new SetDispatchProvider(this.configSourcesProvider, 3);
        this.screenPolicyProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // sessionStateProvider comes from displayStateProvider. sessionPhaseEntryProvider combines
        // it with listenerModule and, unlike statusPhaseEntryProvider, is stored without a
        // LazyProvider.
        created = new SourceProvider(this.displayStateProvider, 5);
        this.sessionStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.sessionPhaseEntryProvider = new ModuleEntryProvider(this.listenerModule, this.sessionStateProvider, 0);
        created = new EntryProvider(this.adStatusProvider, appComponent.executor, 5);
        this.statusPhaseEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // phasePlanProvider dispatches over the two phase entries plus requestComponent's set and
        // is passed to BannerPolicyProvider.
        List phaseEntries = new ArrayList<>(2);
        List phaseSets = new ArrayList<>(1);
        phaseSets.add(requestComponent.phaseListenerSetsProvider);
        phaseEntries.add(this.sessionPhaseEntryProvider);
        phaseEntries.add(this.statusPhaseEntryProvider);
        this.phaseListenersProvider = new SetProvider<>(phaseEntries, phaseSets);
        created = new SetDispatchProvider(this.phaseListenersProvider, 4);
        this.phasePlanProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // Collections.emptyList() is immutable, so this component contributes no ad listener
        // entries. Adding one means switching to an ArrayList first, since add on the empty list
        // throws UnsupportedOperationException.
        List adListenerEntries = Collections.emptyList();
        List adListenerSets = new ArrayList<>(1);
        adListenerSets.add(requestComponent.adListenerSetsProvider);
        this.adListenersProvider = new SetProvider<>(adListenerEntries, adListenerSets);
        created = new AdListenerSetProvider(this.adListenersProvider);
        this.adListenerProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new factory.CombinedProvider(this.posterProvider, sharedExecutor, this.resourceStateProvider, 14);
        this.errorSpecEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        List errorSpecEntries = new ArrayList<>(1);
        // Error specs have a single entry and no sets; the empty set list is immutable as well.
        List errorSpecSets = Collections.emptyList();
        errorSpecEntries.add(this.errorSpecEntryProvider);
        this.errorSpecsProvider = new SetProvider<>(errorSpecEntries, errorSpecSets);
        created = new SetDispatchProvider(this.errorSpecsProvider, 5);
        this.errorReporterProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new BoundEntryProvider(this.adStatusProvider, appComponent.executor, 3);
        this.statusEventEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.rendererEventEntryProvider = (Provider) new EntryProvider(this.rendererProvider, sharedExecutor, 3);
        List adEventEntries = new ArrayList<>(2);
        List adEventSets = new ArrayList<>(1);
        adEventSets.add(requestComponent.adEventSetsProvider);
        adEventEntries.add(this.statusEventEntryProvider);
        adEventEntries.add(this.rendererEventEntryProvider);
        this.adEventSpecsProvider = new SetProvider<>(adEventEntries, adEventSets);
        // replayStateProvider is left unwrapped and is read only by loggingStateProvider.
        this.replayStateProvider = new ReplayStateProvider(this.adEventSpecsProvider);
        created = new factory.CombinedProvider(this.posterProvider, sharedExecutor, this.resourceStateProvider, 13);
        this.overlayEntryProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        List overlayEntries = new ArrayList<>(1);
        List overlaySets = Collections.emptyList();
        overlayEntries.add(this.overlayEntryProvider);
        this.overlayStatesProvider = new SetProvider<>(overlayEntries, overlaySets);
        // loggingStateProvider combines replay state and overlay states with sharedExecutor and
        // appComponent.scheduler.
        created = new MultiSourceProvider(this.replayStateProvider, this.overlayStatesProvider, sharedExecutor, appComponent.scheduler, 5);
        this.loggingStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        this.lifecycleAppEventsProvider = (Provider) new LifecycleListenerSetProvider(adViewModule, this.adLifecycleProvider);
        created = new factory.CombinedProvider(this.compositeSourceProvider, sharedExecutor, this.jsonProvider, 7);
        this.compositeAppEventsProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // The app event listener set has no direct entries, only three sets: requestComponent's,
        // the lifecycle set and the compositeSourceProvider set. appEventProvider combines it with
        // the app context and adConfigProvider.
        List appEventEntries = Collections.emptyList();
        List appEventSets = new ArrayList<>(3);
        appEventSets.add(requestComponent.appEventListenerSetsProvider);
        appEventSets.add(this.lifecycleAppEventsProvider);
        appEventSets.add(this.compositeAppEventsProvider);
        this.appEventListenersProvider = new SetProvider<>(appEventEntries, appEventSets);
        created = new factory.CombinedProvider(requestComponent.appContextProvider, this.appEventListenersProvider, this.adConfigProvider, 19);
        this.appEventProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // clockSourceProvider must precede adManagerProvider, which takes it with adManagerModule
        // and the app context; both go to BannerPolicyProvider.
        created = new ClockSourceProvider(this.clockSourceModule, requestComponent.appContextProvider, appComponent.deviceInfo, this.adConfigProvider, appComponent.cacheProvider);
        this.clockSourceProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        created = new AdManagerProvider(this.adManagerModule, requestComponent.appContextProvider, this.clockSourceProvider);
        this.adManagerProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // Pixel specs come only from requestComponent's set, and mediaStateProvider is derived
        // from that set.
        List pixelSpecEntries = Collections.emptyList();
        List pixelSpecSets = new ArrayList<>(1);
        pixelSpecSets.add(requestComponent.pixelSpecSetsProvider);
        this.pixelSpecsProvider = new SetProvider<>(pixelSpecEntries, pixelSpecSets);
        created = new SourceProvider(this.pixelSpecsProvider, 9);
        this.mediaStateProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
        // BannerPolicyProvider takes seventeen providers, nine of them bound in this constructor,
        // so it must stay after all of those assignments.
        created = new BannerPolicyProvider(this.renderConfigProvider, this.displayStateProvider, requestComponent.appEventStateProvider, this.phasePlanProvider, requestComponent.uiStateProvider, appComponent.executor, this.appEventProvider, this.compositeSourceProvider, this.adManagerProvider, this.clockSourceProvider, appComponent.adProvider, this.mediaStateProvider, appComponent.viewSource, appComponent.tokenProvider, appComponent.storage, appComponent.taskRunner, this.consentPolicyProvider, 1);
        this.bannerPolicyProvider = created instanceof LazyProvider ? created : new LazyProvider(created);
    }

    /**
     * Each call goes through interstitialStateProvider, whose value is derived from the ad loader
     * specs set assembled in the constructor.
     */
    @Override
    public final InterstitialState getInterstitialState() {
        return interstitialStateProvider.get();
    }
}
