// Stands in for the ad SDK's ad-type component under the name AdsComponent2 reads (CoreModule is one): its shared
// providers, single entries and entry sets.
package app.ads.wiring;

import android.content.Context;

import com.google.android.gms.internal.ads.s2_2;

public class AppComponent {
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

    AppComponent(Context context) {
        appContextSource = contextProvider = InstanceProvider.of(context);
        tagProvider = inspectorLoader = lifecycleProvider = requestConfig = sessionHolder = userAgentProvider =
                displayOptions = InstanceProvider.of(new Object());
        configStateProvider = InstanceProvider.of(new ConfigState());
        inspectorHolder = InstanceProvider.of(new InspectorValue());
        networkProvider = InstanceProvider.of(new NetworkListener());
        signalSetB = one(new AdEventSpec());
        signalSetC = one(new AdEventSpec());
        bindingSource = one(new ViewBinding());
        bindingSourceB = one(new ViewBinding());
        adLoaderSet = one(new AdUnitSpec());
        adLoaderSetB = one(new AdUnitSpec());
        configSourceA = one(new ConfigSource());
        configSourceB = one(new ConfigSource());
        configSourceC = one(new ConfigSource());
        configSourceD = one(new ConfigSource());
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
        clientListenerSets = set(new com.google.android.gms.ads.c_2.a_2());
        clickSets = set(new ClickSpec());
        configEntrySets = set(new ConfigEntry());
        mediaSets = set(new MediaSpec());
    }

    private static Provider one(Object value) {
        return InstanceProvider.of(Factory.entry(value));
    }

    private static Provider set(Object value) {
        return InstanceProvider.of(Factory.entries(value));
    }
}
