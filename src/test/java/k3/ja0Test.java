/*
 * Checks by identity the object graph that MobileAdsSettingManager.i() builds for rewardedRequest.
 * start() builds a fresh manager for each test and confirms that the component reaches the
 * manager's root. The tests then compare providers and their values with assertSame, so they pin
 * down which instances are shared or cached rather than equal contents. They cover lazy accessors,
 * new sub-components from f(), the key order of map providers and the merged contents of set
 * providers.
 */
package k3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.i5_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import ads.MobileAdsSettingManager;

public class ja0Test {
    private static ja0 start() throws Exception {
        MobileAdsSettingManager manager = new MobileAdsSettingManager(null);
        manager.i();
        // Every later check relies on this: the component reads the same root the manager holds.
        assertSame(manager.root, manager.rewardedRequest.c.root);
        return manager.rewardedRequest;
    }

    @Test
    public void startBuildsTheComponentOnTheRootsProviders() throws Exception {
        ja0 component = start();
        assertSame(component.c.root.selfProvider, component.c.P);
        assertSame(component.c.root, ma0.C(component.c).a());
        assertSame(component, component.B1.a());
        assertSame(component.b.o, component.d());
        assertTrue(component.Y1.a() instanceof r51);
    }

    @Test
    public void accessorsReadTheGraphsLazyProviders() throws Exception {
        ja0 component = start();
        // Repeated reads return one instance, so each accessor reads a provider that caches its
        // value.
        assertSame(component.h2.a(), component.a());
        assertSame(component.a(), component.a());
        assertSame(component.T0.a(), component.b());
        // A provider is never wrapped twice.
        assertSame(component.h2, yr1.c(component.h2));
        assertSame(component.c.z, yr1.c(component.c.z));
    }

    @Test
    public void fMakesANewSubComponentEachCallOnTheSameRootAndComponent() throws Exception {
        ja0 component = start();
        fr configuration = new fr();
        np0 options = new np0();
        // The same arguments are passed twice, yet each call yields a new object, tied to the same
        // root and component and holding exactly those arguments.
        ia0 first = (ia0) component.f(configuration, options);
        ia0 second = (ia0) component.f(configuration, options);
        assertNotSame(first, second);
        assertSame(component.c, second.root);
        assertSame(component, second.component);
        assertSame(configuration, first.configuration);
        assertSame(options, first.options);
    }

    @Test
    public void mapProvidersKeepTheirKeysInOrderAndReadTheirProviders() throws Exception {
        ja0 component = start();
        Map<i5_2, qq0> stages = component.C.a();
        // List.copyOf keeps the key set's iteration order, so these checks fix the order of
        // entries and not just membership.
        assertEquals(List.of(i5_2.SIGNALS, i5_2.RENDERER), List.copyOf(stages.keySet()));
        assertSame(component.A.a(), stages.get(i5_2.SIGNALS));
        assertSame(component.B.a(), stages.get(i5_2.RENDERER));
        Map<String, db0> bridge = component.u1.a();
        assertEquals(List.of("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting",
                "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode",
                "setPolicyViolations"), List.copyOf(bridge.keySet()));
        assertSame(component.o1.a(), bridge.get("contentUrlOptedOutSetting"));
        // Set.of compares as a set, so only the presence of the one key is checked here.
        assertEquals(Set.of("setAppMeasurementNPA"), component.l1.a().keySet());
        assertEquals(List.of("ThirdPartyRenderer", "RtbRendererRewarded", "FirstPartyRenderer", "RecursiveRenderer"),
                List.copyOf(component.R1.a().keySet()));
        // A map of the providers themselves, not of their values.
        assertTrue(component.f2.a().containsValue(component.e2));
    }

    @Test
    public void setProvidersMergeTheirSingleAndCollectionProviders() throws Exception {
        ja0 component = start();
        Set<xj0<ag0>> signals = component.S0.a();
        // Seven elements after merging; as this is a set, equal values from different contributors
        // would count once.
        assertEquals(7, signals.size());
        assertTrue(signals.contains(component.p.a()));
        assertTrue(signals.contains(component.R0.a()));
        Set<xj0<w71>> views = component.O.a();
        assertEquals(4, views.size());
        assertTrue(views.contains(component.J.a()));
        // containsAll shows that a collection contribution was merged element by element rather
        // than added whole.
        assertTrue(views.containsAll(component.E.a()));
        assertEquals(32, component.K0.a().size());
        // Built with the set builder: singles only, collections only.
        assertTrue(component.W1.a().contains(component.V1.a()));
        assertEquals(2, component.W1.a().size());
        assertEquals(2, component.J2.a().size());
    }
}
