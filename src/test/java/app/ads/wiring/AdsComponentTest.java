/*
 * Checks how AdsComponent is wired as the banner request, either built by start() on a manager or
 * built by hand on a fresh root. The accessors must return the values of their providers. Bare
 * providers must read their modules on every get(). Listener sets must merge single entries with
 * collections. Ads and presenters must be new on each call. The presenter must refuse a missing
 * request or placement. start() is shared with the other component tests, which read the request
 * components it leaves on the manager.
 */
package app.ads.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Set;

import org.junit.Test;

import ads.MobileAdsSettingManager;

public class AdsComponentTest {
    /**
     * Builds a manager from null and calls i(); tests then read the root and the request
     * components left in the manager's fields.
     */
    static MobileAdsSettingManager start() throws Exception {
        MobileAdsSettingManager manager = new MobileAdsSettingManager(null);
        manager.i();
        return manager;
    }

    private final AdsComponent component = new AdsComponent(AppComponentTest.root(), new CoreModule(null),
            new ContextHolder(null, 13), new RequestContext(null));

    @Test
    public void startBuildsTheBannerRequestOnTheRootAndItsAccessorsReadTheGraph() throws Exception {
        MobileAdsSettingManager manager = start();
        AdsComponent banner = manager.bannerRequest;
        assertSame(manager.root, banner.appModule);
        assertSame(banner.clickListenerSetProvider.get(), banner.clickListenerSet());
        // The load-listener set is cached, so two calls give the same set.
        assertSame(banner.loadListenerSet(), banner.loadListenerSet());
        assertSame(banner.adLoaderProvider.get(), banner.adLoader());
        assertSame(banner.overlayControllerProvider.get(), banner.overlayController());
        // The callbacks' provider is static: every ad's component shares its value.
        assertSame(banner.sharedStateProvider.get(), manager.loaderRequest.sharedSource.get());
    }

    @Test
    public void providersAreWrappedOnceAndBareOnesReadTheirModulesOnEachGet() throws IllegalAccessException {
        AppComponentTest.assertNoLazyProviderWrapsAnother(component);
        AdConfig config = new AdConfig();
        // The config provider reads the context holder's field on each get(), so a config assigned
        // here is the one returned.
        component.contextHolder.adConfig = config;
        assertSame(config, component.adConfigProvider.get());
        // The request model provider likewise returns whatever the request context holds at the
        // time of get().
        component.requestContext.requestModel = new com.google.android.gms.internal.ads.f2_2();
        assertSame(component.requestContext.requestModel, component.requestModelProvider.get());
        assertSame(component.contextHolder.requestInfo, component.requestInfoProvider.get());
    }

    @Test
    public void listenerSetsMergeTheirEntriesAndCollections() {
        Set<ProviderEntry<LoadListener>> load = component.loadListenerEntriesProvider.get();
        // Five load entries: the single load entry, the core module's base listeners and the JSON
        // listeners.
        assertEquals(5, load.size());
        assertTrue(load.contains(component.loadListenerEntryProvider.get()));
        assertTrue(load.containsAll((Collection<?>) component.coreModule.baseLoadListenersProvider.get()));
        assertTrue(load.containsAll(component.jsonLoadListenersProvider.get()));
        // The impression set has nine entries, the resume set eleven, the timeout set only the
        // loader's timeout listener, and the visibility set one.
        assertEquals(9, component.impressionListenerEntriesProvider.get().size());
        assertEquals(11, component.resumeListenerEntriesProvider.get().size());
        assertEquals(Set.of(component.loaderTimeoutListenerProvider.get()), component.timeoutListenerEntriesProvider.get());
        assertEquals(1, component.visibilityListenerEntriesProvider.get().size());
    }

    @Test
    public void adsAndPresentersAreNewOnEachCall() {
        // Banner ads, interstitials and presenters come from bare factories, so no call hands back
        // an earlier object.
        assertNotSame(component.bannerAd(), component.bannerAd());
        assertNotSame(component.interstitialAd(), component.interstitialAd());
        assertNotSame(component.adPresenter(), component.adPresenter());
    }

    @Test
    public void thePresenterRefusesAMissingRequestOrPlacement() {
        // With no request info, the presenter's provider method returns null and the component
        // fails with the fixed message.
        component.contextHolder.requestInfo = null;
        NullPointerException error = assertThrows(NullPointerException.class, component::adPresenter);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", error.getMessage());
        component.contextHolder.requestInfo = new AdRequestInfo();
        // With the request info restored, a missing placement fails the same way.
        component.requestContext.placement = null;
        assertThrows(NullPointerException.class, component::adPresenter);
        // The config provider has no lazy wrapper, which is why it reads its holder again on every
        // get().
        assertFalse(component.adConfigProvider instanceof LazyProvider);
    }
}
