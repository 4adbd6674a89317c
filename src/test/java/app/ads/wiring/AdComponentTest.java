/*
 * Checks how AdComponent is wired, both when the manager's start builds it as the media request
 * and when a test builds it by hand on a fresh root. The accessors must return the values of their
 * graph providers. Bare providers must read their holders again or call their factory on every
 * get(). The binding sets must merge single bindings with whole sets. The request holder must
 * accept a missing request id but refuse a missing error info or view config. Each test gets its
 * own component, so the nulls set in one test don't carry over.
 */
package app.ads.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

import ads.MobileAdsSettingManager;

public class AdComponentTest {
    private final AdComponent component = new AdComponent(AppComponentTest.root(), new AdModule(null),
            new ContextHolder(null, 13), new RequestContext(null), new config.ConfigStore(0));

    @Test
    public void startBuildsTheMediaRequestOnTheRootAndItsAccessorsReadTheGraph() throws Exception {
        // start() leaves each request component it builds in a field of the manager, and this test
        // reads the media one.
        MobileAdsSettingManager manager = AdsComponentTest.start();
        AdComponent media = manager.mediaRequest;
        assertSame(manager.root, media.appComponent);
        // The media state and thread policy accessors must return the very objects their providers
        // hold, not copies.
        assertSame(media.mediaStateProvider.get(), media.getMediaState());
        assertSame(media.threadPolicyProvider.get(), media.getThreadPolicy());
        assertSame(media.getBannerPolicy(), media.getBannerPolicy());
        // The media component's session is the same object as the banner component's shared state,
        // so both request components see one instance.
        assertSame(manager.bannerRequest.sharedStateProvider.get(), media.sessionProvider.get());
    }

    @Test
    public void providersAreWrappedOnceAndBareOnesAskTheirFactoryOnEachGet() throws IllegalAccessException {
        AppComponentTest.assertNoLazyProviderWrapsAnother(component);
        ViewConfig config = new ViewConfig();
        // The view config provider reads the holder's field at the moment get() is called, so a
        // value set after the component is built still shows through.
        component.contextHolder.viewConfig = config;
        assertSame(config, component.viewConfigProvider.get());
        assertFalse(component.failureEmitterProvider instanceof LazyProvider);
        // The failure emitter provider has no caching wrapper, so each get() goes back to the
        // factory and yields a new emitter.
        assertNotSame(component.failureEmitterProvider.get(), component.failureEmitterProvider.get());
    }

    @Test
    public void bindingSetsMergeSingleBindingsAndWholeSets() {
        Set<Binding<VideoStateListener>> video = component.videoStateBindingSetProvider.get();
        // Four bindings in all: the single video-state binding plus every binding in the
        // response's set.
        assertEquals(4, video.size());
        assertTrue(video.contains(component.videoStateBindingProvider.get()));
        assertTrue(video.containsAll(component.responseVideoStateBindingsProvider.get()));
        // The media-state set comes to nine entries, and the viewability set holds exactly one.
        assertEquals(9, component.mediaStateBindingSetProvider.get().size());
        assertEquals(1, component.viewabilityBindingSetProvider.get().size());
    }

    @Test
    public void theRequestHolderRefusesAMissingViewConfigOrErrorInfoButNotAMissingId() {
        // A missing request id is allowed, so the holder is still built.
        component.contextHolder.requestId = null;
        assertNotNull(component.getRequestHolder());
        // A missing error info makes a provider method return null, and the component refuses that
        // with the fixed message.
        component.requestContext.errorInfo = null;
        NullPointerException error = assertThrows(NullPointerException.class, component::getRequestHolder);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", error.getMessage());
        component.requestContext.errorInfo = new ErrorInfo();
        // With the error info restored, a missing view config fails the same way.
        component.contextHolder.viewConfig = null;
        assertThrows(NullPointerException.class, component::getRequestHolder);
    }
}
