/*
 * Checks the generated data-binding mapper when there are no binding layouts. The library's base
 * mapper is its first dependency, only BR id 0 has a name, layout tags map to 0, and any view,
 * view array or layout id gets a null binder.
 */
package qr.code.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void answersLookupsForALayoutWithoutBinding() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
        // A null tag gives 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/activity_onboarding_0"));
        View untagged = new View(RuntimeEnvironment.getApplication());
        // An untagged view yields no binder, even for a real layout id.
        assertNull(mapper.getDataBinder(null, untagged, qr.code.scanner.app.R.layout.activity_onboarding));
        assertNull(mapper.getDataBinder(null, new View[0], qr.code.scanner.app.R.layout.activity_onboarding));
        assertNull(mapper.getDataBinder(null, (View[]) null, 1));
    }
}
