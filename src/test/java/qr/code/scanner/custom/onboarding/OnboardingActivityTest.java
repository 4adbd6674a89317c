/*
 * Checks the onboarding start screen. On a first run it waits about three seconds and then opens
 * the tabs, and Back cancels that pending step. Let's go opens the tabs and the paywall and clears
 * the stored BOARDING flag, so later launches go straight to the tabs. The flag lives in shared
 * preferences, which the last test reads back through a second launch in the same test.
 */
package qr.code.scanner.custom.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.internal.ads.h0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import qr.code.scanner.app.R;
import qr.code.scanner.custom.Paywall;
import qr.code.scanner.feature.tabs.BottomTabsActivity;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    /**
     * Idling after setup runs the work posted during creation but not delayed work, which only
     * idleFor moves past.
     */
    private static ActivityController<OnboardingActivity> start() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static boolean boarding() {
        // Reads the flag where onboarding stores it, defaulting to true so an unset flag still
        // counts as onboarding.
        return Prefs.getInstance(RuntimeEnvironment.getApplication()).getPreferences().getBoolean("BOARDING", true);
    }

    @Test
    public void firstRunShowsOnboardingThenTabsAfterThreeSeconds() {
        OnboardingActivity activity = start().get();
        assertTrue(h0_2.b().e);
        assertSame(h0_2.b().c.root, h0_2.b().c.requestAd(new android.view.View(activity)).appComponent);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.lets_go), ((android.widget.TextView) activity.findViewById(R.id.button_lets_go)).getText().toString());
        // No start after 2800 ms, then the tabs after 300 ms more, so the delay lies between 2.8
        // and 3.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(BottomTabsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The timed path leaves the flag set, so onboarding shows again on the next launch.
        assertTrue(boarding());
    }

    @Test
    public void backRemovesTheDelayedStep() {
        OnboardingActivity activity = start().get();
        activity.onBackPressed();
        // Five seconds is well past the delay, so a null start proves Back removed the pending
        // step rather than postponing it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void letsGoEndsOnboardingForGood() {
        OnboardingActivity activity = start().get();
        activity.findViewById(R.id.button_lets_go).performClick();
        // The paywall opens over the tabs (the latest start comes first).
        assertEquals(Paywall.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BottomTabsActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(boarding());
        // Idling past the delay shows the timed step was removed too, so the tabs are not started
        // a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second launch reads the cleared flag, goes straight to the tabs and finishes itself.
        OnboardingActivity again = start().get();
        assertEquals(BottomTabsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
