/*
 * Checks how AdsComponent2 is wired, both as the loader request that start() builds on the
 * manager's root and as a component built by hand with modules made from null. The accessors must
 * return the values of their graph providers. Bare providers must read the data module again on
 * every get(). Entry sets must merge single entries with whole sets. The ad loader must refuse a
 * missing view config. JUnit gives each test a new component, so the null one test sets in
 * dataModule doesn't leak into another.
 */
package app.ads.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Set;

import org.junit.Test;

import ads.MobileAdsSettingManager;

public class AdsComponent2Test {
    private final AdsComponent2 component = new AdsComponent2(AppComponentTest.root(), new CoreModule(null),
            new ContextHolder(null, 14), new AdsModule(null));

    @Test
    public void startBuildsTheLoaderRequestOnTheRootAndItsAccessorsReadTheGraph() throws Exception {
        MobileAdsSettingManager manager = AdsComponentTest.start();
        AdsComponent2 loader = manager.loaderRequest;
        // The loader request is built on the same root that the manager keeps.
        assertSame(manager.root, loader.appModule);
        // The render config, request policy and storage accessors each hand out the object their
        // provider holds; visibility is cached, so two calls give the same object.
        assertSame(loader.headerProvider.get(), loader.getRenderConfig());
        assertSame(loader.getVisibility(), loader.getVisibility());
        assertSame(loader.permissionProvider.get(), loader.getRequestPolicy());
        assertSame(loader.pipelineRoot.get(), loader.getStorage());
    }

    @Test
    public void providersAreWrappedOnceAndBareOnesReadTheDataModuleOnEachGet() throws IllegalAccessException {
        AppComponentTest.assertNoLazyProviderWrapsAnother(component);
        AdConfig config = new AdConfig();
        component.dataModule.adConfig = config;
        // The raw session and session info providers read the data module's fields at the time of
        // get(), so a config assigned after the component is built shows through.
        assertSame(config, component.rawSession.get());
        assertSame(component.dataModule.viewConfig, component.sessionInfo.get());
        // Mapped signals have no cache, so every get() builds a new value.
        assertNotSame(component.mappedSignals.get(), component.mappedSignals.get());
    }

    @Test
    public void entrySetsMergeTheirEntriesAndSets() {
        Set<ProviderEntry<AdRequestSpec>> signals = component.signalSets.get();
        // Five signal entries in all: the single og entry, every entry in the context module's set
        // and every entry in the JSON set.
        assertEquals(5, signals.size());
        assertTrue(signals.contains(component.ogSignals.get()));
        assertTrue(signals.containsAll((Collection<?>) component.contextModule.signalSetProvider.get()));
        assertTrue(signals.containsAll(component.jsonSet.get()));
        // The pipeline set comes to eleven entries and the event list to nine.
        assertEquals(11, component.pipelineSet.get().size());
        assertEquals(9, component.eventList.get().size());
        // The warning set holds only the single warning entry.
        assertEquals(Set.of(component.warningProvider.get()), component.warningSet.get());
        // The clock set holds two entries, and both come from the clock provider's collection.
        assertEquals(2, component.clockSet.get().size());
        assertTrue(component.clockSet.get().containsAll(component.clockProvider.get()));
    }

    @Test
    public void loadersAndSnapshotsAreNewOnEachCall() {
        // Loaders and snapshots are never cached, so each call builds a new object.
        assertNotSame(component.getAdLoader(), component.getAdLoader());
        assertNotSame(component.getSnapshot(), component.getSnapshot());
    }

    @Test
    public void theLoaderRefusesAMissingRequest() {
        // With no view config, the ad loader's provider method returns null, and the component
        // fails with the fixed message.
        component.dataModule.viewConfig = null;
        NullPointerException error = assertThrows(NullPointerException.class, component::getAdLoader);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", error.getMessage());
    }
}
