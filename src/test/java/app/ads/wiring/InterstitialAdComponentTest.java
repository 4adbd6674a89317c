/*
 * Checks how InterstitialAdComponent is wired, either as the interstitial request that start()
 * builds or built by hand on a fresh root with the root's v() and p() sub-components. Both it and
 * its request component must keep the manager's root. Bare providers must read the context holder
 * on every get(). Its video listener and loader spec sets must merge single entries with whole
 * sets, and its ad listeners must come from the request component alone.
 */
package app.ads.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

import ads.MobileAdsSettingManager;

public class InterstitialAdComponentTest {
    private final AppComponent root = AppComponentTest.root();
    /**
     * The request component passed in is built by the same root, so providers shared through it
     * come from that root's graph.
     */
    private final InterstitialAdComponent component = new InterstitialAdComponent(root, root.v(new LogContinuation()),
            root.p(), new AdViewModule(null));

    @Test
    public void startLoadsAnInterstitialOnTheRootsRequestComponent() throws Exception {
        MobileAdsSettingManager manager = AdsComponentTest.start();
        InterstitialAdComponent interstitial = manager.interstitialRequest;
        assertSame(manager.root, interstitial.appComponent);
        // The request component the manager built also points back to the manager's root.
        assertSame(manager.root, interstitial.requestComponent.root);
        assertSame(interstitial.interstitialStateProvider.get(), interstitial.getInterstitialState());
        // The interstitial state is cached, so two calls give the same object.
        assertSame(interstitial.getInterstitialState(), interstitial.getInterstitialState());
    }

    @Test
    public void providersAreWrappedOnceAndBareOnesReadTheHolderOnEachGet() throws IllegalAccessException {
        AppComponentTest.assertNoLazyProviderWrapsAnother(component);
        AdConfig config = new AdConfig();
        component.contextHolder.adConfig = config;
        // The config provider reads the holder's field on each get(), so the config assigned here
        // comes straight back.
        assertSame(config, component.adConfigProvider.get());
        // The view config provider is likewise bare and carries no lazy wrapper.
        assertFalse(component.viewConfigProvider instanceof LazyProvider);
    }

    @Test
    public void setProvidersTakeSingleEntriesFirstAndWholeSetsSecond() {
        Set<ProviderEntry<VideoListener>> video = component.allVideoListenersProvider.get();
        // Four video listeners: the single entry and every entry in the video listener set.
        assertEquals(4, video.size());
        assertTrue(video.contains(component.videoListenerEntryProvider.get()));
        assertTrue(video.containsAll(component.videoListenerSetProvider.get()));
        // The ad loader spec set comes to nine entries.
        assertEquals(9, component.adLoaderSpecsProvider.get().size());
        // Ad listeners come only from the request component.
        assertEquals(component.requestComponent.adListenerSetsProvider.get(), component.adListenersProvider.get());
    }
}
