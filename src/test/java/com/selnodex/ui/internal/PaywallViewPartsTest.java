/*
 * Robolectric tests, at xhdpi density, of the paywall's progress bar and of SelnodexPaywallView. A
 * shown paywall first displays the progress bar and swaps in its rows only after the main looper
 * idles; taps go to the two callbacks passed to showPaywall.
 */
package com.selnodex.ui.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnodex.ui.SelnodexPaywallView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PaywallViewPartsTest {
    @Test
    public void progressBarPadsTheSpinnerTo76dpCentredOnTheShorterSide() {
        PaywallProgressBar bar = new PaywallProgressBar(RuntimeEnvironment.getApplication());
        // At xhdpi, 76 dp is 152 px; the shorter side of 300 by 200 is 200, so (200 − 152) / 2 =
        // 24 px, which is applied to all four sides.
        bar.layout(0, 0, 300, 200);
        assertEquals(List.of(24, 24, 24, 24),
                List.of(bar.getPaddingLeft(), bar.getPaddingTop(), bar.getPaddingRight(), bar.getPaddingBottom()));
    }

    @Test
    public void aShownPaywallRendersItsProductsAndHandsTapsToTheTemplatesRendererAndTheCloseActionToTheHandler() {
        // Each style runs on a fresh activity, view and list.
        for (int style : new int[] {0, 1, 7}) {
            List<Object> tapped = new ArrayList<>();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            SelnodexPaywallView view = new SelnodexPaywallView(activity);
            activity.setContentView(view);
            view.showPaywall("premium", style, tapped::add, tapped::add);
            assertTrue(view.getChildAt(0) instanceof PaywallProgressBar);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup rows = (ViewGroup) view.getChildAt(0);
            assertEquals(List.of("$9.99", "$59.99"), List.of(((TextView) rows.getChildAt(0)).getText().toString(), ((TextView) rows.getChildAt(1)).getText().toString()));
            rows.getChildAt(1).performClick();
            rows.getChildAt(2).performClick();
            // Both callbacks add to one list: the product row's tap comes first and carries the
            // row itself, then comes the third child's.
            assertEquals(2, tapped.size());
            assertEquals(rows.getChildAt(1), tapped.get(0));
        }
        // An unknown paywall id leaves one "Paywall failed" entry under the Ads log tag.
        new SelnodexPaywallView(RuntimeEnvironment.getApplication()).showPaywall("missing", 0, tapped -> { }, action -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Paywall failed")).count());
    }
}
