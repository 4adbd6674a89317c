// Stands in for the ad SDK's ad-type component, whose shared providers an ad request's graph draws on (under
// AdsComponentImpl's, AdsComponent's and AdsComponent2's names).
package app.ads.wiring;

import android.content.Context;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.internal.ads.s2_2;

import core.ServiceRegistry;
import listeners.AppEventSpec;

public final class CoreModule {
    public final Provider<Context> appContextSource, contextProvider;
    public final Provider tagProvider, inspectorLoader, lifecycleProvider, requestConfig, sessionHolder,
            userAgentProvider, displayOptions;
    public final Provider<ConfigState> configStateProvider;
    public final Provider<InspectorValue> inspectorHolder;
    public final Provider<NetworkListener> networkProvider;
    public final OptionsModule optionsModule = new OptionsModule();
    /** Providers of single entries. */
    public final Provider signalSetB, signalSetC, bindingSource, bindingSourceB, adLoaderSet, adLoaderSetB,
            configSourceA, configSourceB, configSourceC, configSourceD;
    /** Providers of entry sets. */
    public final Provider signalSetProvider, signalSetHolder, signalSetE, signalSetD, eventSetD, bindingSetA,
            bindingSetB, adUnitSetC, adHolder, signalSetE2, consentRecordSets, configSourceSetA, configSourceSetB,
            configSourceSetC, adListenerSets, clientListenerSets, clickSets, configEntrySets, mediaSets;

    public final Provider context, secondaryContext, appNameProvider, settingsTwo, qpProvider, platformInfo,
            clickTracker, mediaSource, versionInfo, preloadSource, serviceRegistry, appLifecycle, uiState;
    /** Providers of single entries. */
    public final Provider thirdEntry, sixthEntry, seventhEntry, eleventhEntry, twelfthEntry, seventeenthEntry,
            eighteenthEntry, nineteenthEntry, twentyThirdEntry, loggingEntry;
    /** Providers of entry sets. */
    public final Provider firstEntry, secondEntry, fourthEntry, fifthEntry, eighthEntry, ninthEntry, tenthEntry,
            thirteenthEntry, fourteenthEntry, fifteenthEntry, sixteenthEntry, twentiethEntry, twentyFirstEntry,
            twentySecondEntry, appEventEntries, adListenerEntries, adEventEntries, loggingEntries, measurementEntries;
    public final Provider<Context> applicationContextProvider;
    public final Provider<EventRecorder> eventRecorderProvider;
    public final Provider<SessionListener> sessionListenerProvider;
    public final Provider idProvider, appInfoProvider, deviceInfoProvider, screenInfoProvider, gestureTrackerProvider,
            rewardTrackerProvider;
    public final ModuleSettings settings = new ModuleSettings();
    /** Providers of single listener entries. */
    public final Provider impressionListenerProvider, secondImpressionListenerProvider, showListenerProvider,
            secondShowListenerProvider, clickListenerProvider, secondClickListenerProvider, resumeListenerProvider,
            secondResumeListenerProvider, thirdResumeListenerProvider, fourthResumeListenerProvider;
    /** Providers of listener entry sets. */
    public final Provider baseLoadListenersProvider, extraLoadListenersProvider, signalListenersProvider,
            impressionListenersProvider, extraImpressionListenersProvider, showListenersProvider,
            extraShowListenersProvider, clickListenersProvider, extraClickListenersProvider, disposeListenersProvider,
            pauseListenersProvider, resumeListenersProvider, extraResumeListenersProvider, moreResumeListenersProvider,
            overlayListenersProvider, externalListenersProvider, failureListenersProvider, videoListenersProvider,
            metadataListenersProvider;

    public CoreModule(Context context) {
        appContextSource = contextProvider = InstanceProvider.of(context);
        tagProvider = inspectorLoader = lifecycleProvider = requestConfig = sessionHolder = userAgentProvider =
                displayOptions = InstanceProvider.of(new Object());
        configStateProvider = InstanceProvider.of(new ConfigState());
        inspectorHolder = InstanceProvider.of(new InspectorValue());
        networkProvider = InstanceProvider.of(new NetworkListener());
        signalSetB = single(new AdEventSpec());
        signalSetC = single(new AdEventSpec());
        bindingSource = single(new ViewBinding());
        bindingSourceB = single(new ViewBinding());
        adLoaderSet = single(new AdUnitSpec());
        adLoaderSetB = single(new AdUnitSpec());
        configSourceA = single(new ConfigSource());
        configSourceB = single(new ConfigSource());
        configSourceC = single(new ConfigSource());
        configSourceD = single(new ConfigSource());
        signalSetProvider = set(new AdRequestSpec());
        signalSetHolder = set(new AdRequestSpec());
        signalSetE = set(new s2_2());
        signalSetD = set(new AdEventSpec());
        eventSetD = set(new AdEventSpec());
        bindingSetA = set(new ViewBinding());
        bindingSetB = set(new ViewBinding());
        adUnitSetC = set(new AdUnitSpec());
        adHolder = set(new AdUnitSpec());
        signalSetE2 = set(new ConsentState());
        consentRecordSets = set(new ConsentRecord());
        configSourceSetA = set(new ConfigSource());
        configSourceSetB = set(new ConfigSource());
        configSourceSetC = set(new ConfigSource());
        adListenerSets = set(new events.AdListener());
        clientListenerSets = set(new c_2.a_2());
        clickSets = set(new ClickSpec());
        configEntrySets = set(new ConfigEntry());
        mediaSets = set(new MediaSpec());
        this.context = secondaryContext = InstanceProvider.of(context);
        appNameProvider = () -> context.getPackageName();
        settingsTwo = InstanceProvider.of(new SettingsSource());
        qpProvider = InstanceProvider.of(new QueryParams());
        platformInfo = InstanceProvider.of(new PlatformInfo());
        clickTracker = InstanceProvider.of(new ClickTracker());
        mediaSource = InstanceProvider.of(new MediaSource());
        versionInfo = InstanceProvider.of(new VersionInfo());
        preloadSource = InstanceProvider.of(new PreloadSource());
        serviceRegistry = InstanceProvider.of(new ServiceRegistry());
        appLifecycle = InstanceProvider.of(new AppLifecycle());
        uiState = InstanceProvider.of(new UiState());
        thirdEntry = single(new ViewBinding());
        sixthEntry = single(new AdUnitSpec());
        seventhEntry = single(new AdUnitSpec());
        eleventhEntry = single(new AdLoadSpec());
        twelfthEntry = single(new AdLoadSpec());
        seventeenthEntry = single(new ConfigSource());
        eighteenthEntry = single(new ConfigSource());
        nineteenthEntry = single(new ConfigSource());
        twentyThirdEntry = single(new ConfigSource());
        loggingEntry = single(new LoggingState());
        firstEntry = set(new AdRequestSpec());
        secondEntry = set(new AdRequestSpec());
        fourthEntry = set(new ViewBinding());
        fifthEntry = set(new ViewBinding());
        eighthEntry = set(new AdUnitSpec());
        ninthEntry = set(new AdUnitSpec());
        tenthEntry = set(new s2_2());
        thirteenthEntry = set(new AdLoadSpec());
        fourteenthEntry = set(new AdLoadSpec());
        fifteenthEntry = set(new ConsentState());
        sixteenthEntry = set(new ConsentUpdate());
        twentiethEntry = set(new ConfigSource());
        twentyFirstEntry = set(new ConfigSource());
        twentySecondEntry = set(new ConfigSource());
        appEventEntries = set(new AppEventSpec());
        adListenerEntries = set(new c_2.a_2());
        adEventEntries = set(new AdEventSpec());
        loggingEntries = set(new LoggingState());
        measurementEntries = set(new MeasurementEvent());
        applicationContextProvider = appContextSource;
        idProvider = appNameProvider;
        appInfoProvider = InstanceProvider.of(new AppInfo());
        deviceInfoProvider = InstanceProvider.of(new DeviceInfo());
        screenInfoProvider = InstanceProvider.of(new ScreenInfo());
        gestureTrackerProvider = InstanceProvider.of(new GestureTracker());
        rewardTrackerProvider = InstanceProvider.of(new RewardTracker());
        eventRecorderProvider = InstanceProvider.of(new EventRecorder());
        sessionListenerProvider = InstanceProvider.of(new SessionListener());
        impressionListenerProvider = single(new ImpressionListener());
        secondImpressionListenerProvider = single(new ImpressionListener());
        showListenerProvider = single(new ShowListener());
        secondShowListenerProvider = single(new ShowListener());
        clickListenerProvider = single(new ClickListener());
        secondClickListenerProvider = single(new ClickListener());
        resumeListenerProvider = single(new ResumeListener());
        secondResumeListenerProvider = single(new ResumeListener());
        thirdResumeListenerProvider = single(new ResumeListener());
        fourthResumeListenerProvider = single(new ResumeListener());
        baseLoadListenersProvider = set(new LoadListener());
        extraLoadListenersProvider = set(new LoadListener());
        signalListenersProvider = set(new s2_2());
        impressionListenersProvider = set(new ImpressionListener());
        extraImpressionListenersProvider = set(new ImpressionListener());
        showListenersProvider = set(new ShowListener());
        extraShowListenersProvider = set(new ShowListener());
        clickListenersProvider = set(new ClickListener());
        extraClickListenersProvider = set(new ClickListener());
        disposeListenersProvider = set(new DisposeListener());
        pauseListenersProvider = set(new PauseListener());
        resumeListenersProvider = set(new ResumeListener());
        extraResumeListenersProvider = set(new ResumeListener());
        moreResumeListenersProvider = set(new ResumeListener());
        overlayListenersProvider = set(new overlay.OverlayListener());
        externalListenersProvider = set(new c_2.a_2());
        failureListenersProvider = set(new FailureListener());
        videoListenersProvider = set(new VideoListener());
        metadataListenersProvider = set(new MetadataListener());
    }

    private static Provider single(Object value) {
        return InstanceProvider.of(Factory.entry(value));
    }

    private static Provider set(Object value) {
        return InstanceProvider.of(Factory.entries(value));
    }
}
