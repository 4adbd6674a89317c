/*
 * Checks how AdComponentImpl is wired on a fresh root, using the root's p() sub-component and
 * request and view modules built from null. It covers which accessors build a new object on each
 * call and which return a cached one, that scoped providers are wrapped only once, how the
 * listener sets are merged, and that the controller refuses missing inputs. JUnit makes a new
 * instance of this class for every test, so the fields below give each test its own root and
 * component, and a field one test sets to null never reaches another.
 */
package app.ads.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

public class AdComponentImplTest {
    private final AppComponent root = AppComponentTest.root();
    private final AdComponentImpl component = new AdComponentImpl(root, new AdRequestComponent(null),
            root.p(), new ViewModule(null));

    @Test
    public void loadersAndLoadEmittersAreNewOnEachCallOverTheCachedEmitters() {
        // Loaders and load emitters come from bare factories, so two calls must give two distinct
        // objects, while the event and failure emitters below are cached by their providers.
        assertNotSame(component.nativeAdLoader(), component.nativeAdLoader());
        assertNotSame(component.unifiedNativeAdLoader(), component.unifiedNativeAdLoader());
        assertNotSame(component.loadEmitter(), component.loadEmitter());
        // adEventEmitter() must return the provider's own value rather than build another.
        assertSame(component.adEventEmitterProvider.get(), component.adEventEmitter());
        assertSame(component.loadFailureEmitter(), component.loadFailureEmitter());
    }

    @Test
    public void scopedProvidersAreWrappedOnceAndTheViewHolderIsReadFromItsModule() throws IllegalAccessException {
        AppComponentTest.assertNoLazyProviderWrapsAnother(component);
        // The load source is scoped, so its provider is the double-checked wrapper that creates
        // the value once and then returns it on every get().
        assertTrue(component.adLoadSourceProvider instanceof DoubleCheck);
        assertSame(component.viewModule.viewHolder, component.viewHolderProvider.get());
        // The renderer's delegate is bound once the controller exists.
        assertTrue(component.contentRendererProvider.get() instanceof ContentRenderer);
    }

    @Test
    public void setFactoriesMergeSingleAndSetContributionsOnEachGet() {
        Set<ListenerPair<LoadFailureListener>> failures = component.loadFailureListenerSetProvider.get();
        // The merged set holds five listeners, and it must include both the single failure
        // listener and every member of the active-view set.
        assertEquals(5, failures.size());
        assertTrue(failures.contains(component.loadFailureListenerProvider.get()));
        assertTrue(failures.containsAll(component.activeViewLoadFailureListenersProvider.get()));
        // The load-listener set is merged the same way and comes to twelve entries.
        assertEquals(12, component.loadListenerSetProvider.get().size());
        assertEquals(component.adModule.publisherListenerSet.get(), component.publisherListenerSetProvider.get());
    }

    @Test
    public void theControllerRefusesAMissingConfigOrView() {
        // With no adConfig, the provider method that feeds the controller returns null, and the
        // component turns that into a NullPointerException with the fixed message checked below.
        component.adModule2.adConfig = null;
        NullPointerException error = assertThrows(NullPointerException.class, component::adController);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", error.getMessage());
        component.adModule2.adConfig = new AdConfig();
        // Putting a config back is not enough: the controller still fails with a
        // NullPointerException.
        assertThrows(NullPointerException.class, component::adController);
    }
}
