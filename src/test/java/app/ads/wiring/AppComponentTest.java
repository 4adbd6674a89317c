/*
 * Builds the root AppComponent that every other wiring test starts from, and checks that its
 * accessors hand out the values held by its providers. It also checks that each sub-component it
 * creates keeps a reference to it, and that none of its lazy providers wraps another.
 * assertNoLazyProviderWrapsAnother is shared with the other component tests and works by
 * reflection over any component's public fields.
 */
package app.ads.wiring;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import setup.AdapterConfig;

public class AppComponentTest {
    /**
     * Each call builds a new root with new modules, so no two tests share providers or cached
     * values.
     */
    static AppComponent root() {
        return new AppComponent(new AdsModule(null), new ConfigModule(), new SessionCounter(), new AdapterConfig(), new TimeModule());
    }

    /** Fails when a public LazyProvider field of the component wraps another LazyProvider. */
    static void assertNoLazyProviderWrapsAnother(Object component) throws IllegalAccessException {
        int lazy = 0;
        // getFields() returns only public fields, inherited ones included, so fields that are not
        // public are never checked.
        for (Field field : component.getClass().getFields()) {
            if (field.get(component) instanceof LazyProvider<?> provider) {
                lazy++;
                // The failure message is the field's name, which shows which provider is
                // double-wrapped.
                assertFalse(field.getName(), provider.provider instanceof LazyProvider);
            }
        }
        // At least one lazy provider must be found, so a component with no public provider fields
        // can't pass without checking anything.
        assertTrue(lazy > 0);
    }

    @Test
    public void accessorsHandOutTheValuesOfTheGraphsProviders() {
        AppComponent root = root();
        assertSame(root.taskRunner.get(), root.B());
        // B() hands out a cached value, so two calls give the same object.
        assertSame(root.B(), root.B());
        assertSame(root.scheduler.get(), root.d());
        assertSame(root.executor.get(), root.c());
        assertSame(root.loader.get(), root.b());
        assertSame(root.callbackProvider.get(), root.o());
        assertSame(root.viewProvider.get(), root.g());
        assertSame(root.sessionProvider.get(), root.u());
        assertSame(root.networkProvider.get(), root.s());
        assertSame(root.settingsProvider.get(), root.q());
        assertSame(root.auctionProvider.get(), root.r());
        assertSame(root.audioProvider.get(), root.a());
        assertSame(root.pageProvider.get(), root.A());
        assertNotNull(root.k());
        assertSame(root, root.selfProvider.get());
        // The session store keeps its value, whereas deviceInfo has no cache and builds a new
        // value on each get().
        assertSame(root.sessionStore.get(), root.sessionStore.get());
        // Stored without a LazyProvider: each get() goes to the factory.
        assertNotSame(root.deviceInfo.get(), root.deviceInfo.get());
        // The scheduler returned by d() is shut down so it doesn't outlive the test.
        root.d().shutdown();
    }

    @Test
    public void subComponentsKeepTheRoot() {
        AppComponent root = root();
        // Every factory method, v() given a LogContinuation among them, must return a
        // sub-component whose root is this root.
        for (SubComponent sub : new SubComponent[] {root.v(new LogContinuation()), root.m(), root.i(), root.h(),
                root.n(), root.z(), root.w(), root.p(), root.t(), root.y(), root.x()}) {
            assertSame(root, sub.root);
        }
        assertSame(root, root.l().root);
        assertSame(root, root.j().root);
    }

    @Test
    public void noLazyProviderWrapsAnother() throws IllegalAccessException {
        assertNoLazyProviderWrapsAnother(root());
    }
}
