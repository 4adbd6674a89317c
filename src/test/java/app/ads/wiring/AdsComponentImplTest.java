/*
 * Checks AdsComponentImpl on a fresh root: it must keep that root, hand out seed source and video
 * state values taken from its providers, merge request, error and measurement entries from both
 * single and collection providers, and never wrap one lazy provider in another.
 */
package app.ads.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Set;

import org.junit.Test;

public class AdsComponentImplTest {
    private final AppComponent root = AppComponentTest.root();
    /**
     * Each test gets its own root and component, built from a core module made from null, a
     * request module, a config module made from null and an n0_2 instance.
     */
    private final AdsComponentImpl component = new AdsComponentImpl(root, new CoreModule(null), new AdRequestModule(),
            new AdsConfigModule(null), new com.google.android.gms.internal.ads.n0_2());

    @Test
    public void buildsOnTheRootAndHandsOutTheGraphsValues() {
        assertSame(root, component.appComponent);
        // The seed source is bound late through its delegate, then computed once.
        assertSame(component.seedSource.get(), component.getSeedSource());
        assertSame(component.getSeedSource(), component.getSeedSource());
        assertSame(component.videoState.get(), component.getVideoState());
    }

    @Test
    public void setProvidersMergeSingleAndCollectionProviders() {
        Set<ProviderEntry<AdRequestSpec>> requests = component.adRequestEntries.get();
        // Four request entries: the pooled entry, the core module's two collections and the
        // tracker's collection. All of them must appear in the merged set.
        assertEquals(4, requests.size());
        assertTrue(requests.contains(component.pooledRequestEntry.get()));
        assertTrue(requests.containsAll((Collection<?>) component.coreModule.firstEntry.get()));
        assertTrue(requests.containsAll((Collection<?>) component.coreModule.secondEntry.get()));
        assertTrue(requests.containsAll(component.trackerRequestEntries.get()));
        // Only single providers, and only collection providers.
        assertEquals(Set.of(component.errorEntry.get()), component.errorEntries.get());
        // The measurement set holds two entries, both from the tracker's collection.
        assertEquals(2, component.measurementEntries.get().size());
        assertTrue(component.measurementEntries.get().containsAll(component.trackerMeasurementEntries.get()));
    }

    @Test
    public void noLazyProviderWrapsAnother() throws IllegalAccessException {
        AppComponentTest.assertNoLazyProviderWrapsAnother(component);
    }
}
