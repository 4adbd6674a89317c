/*
 * Drives the paywall under Robolectric the way a user reaches it: Let's go is tapped on
 * onboarding, and the Intent that tap queues is started. It then checks the plan texts, the plan
 * selection, the purchase and restore outcomes and the offline handling. Before each test the
 * RxJava IO scheduler is swapped, so background work runs on the test thread and a click followed
 * by idling the main looper runs the whole flow. One test swaps in a queueing scheduler instead,
 * to see the state while work is still pending. The ping host property and the PaidSwitch state
 * are shared between tests and are reset after each one.
 */
package qr.code.scanner.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.room.i0_2;

import com.selnodex.PaidSwitch;
import com.selnodex.errors.SelnodexError;
import com.selnodex.models.SelnodexEligibility;
import com.selnodex.models.SelnodexPaywallProduct;
import com.selnodex.models.SelnodexProductSubscriptionDetails;
import com.selnodex.ui.internal.c_2;
import com.selnodex.utils.SelnodexResult;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import qr.code.scanner.app.R;
import qr.code.scanner.custom.onboarding.OnboardingActivity;

/** The paywall as Let's go on onboarding opens it, over the tabs; the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * Toast text expected whenever the connection check fails, whether at load, on Continue or on
     * Restore.
     */
    private static final String OFFLINE = "Please check the Internet connection";

    @Before
    public void checkOnThisThread() {
        // Trampoline runs each IO task at once on the calling thread, so work subscribed on IO
        // finishes inside the setup or click that started it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() throws ReflectiveOperationException {
        // Drops every scheduler override, including the queueing one set by
        // theConnectionCheckRunsOffTheMainThread, so none leaks into the next test.
        RxJavaPlugins.reset();
        // Calling set with no arguments returns PaidSwitch to its default, so a premium setting
        // from one test cannot make the next test's purchase succeed.
        PaidSwitch.set();
        // Removes the ping host override so later tests run the connection check against the
        // default host.
        System.clearProperty("paywall.ping.host");
    }

    private static void idle() {
        // Runs every task now queued on the main looper, including results posted back from
        // background work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the paywall from the exact Intent onboarding sends, so any extras onboarding adds
     * reach it. Idling before returning means the first connection check and load have already
     * run.
     */
    private static Paywall open() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.findViewById(R.id.button_lets_go).performClick();
        // Let's go starts both the tabs and the paywall, and the latest start is returned first,
        // so this is the paywall Intent.
        Intent paywall = shadowOf(onboarding).getNextStartedActivity();
        // Drops the queued tabs start, so a later check that the paywall started nothing sees an
        // empty queue.
        shadowOf(onboarding).clearNextStartedActivities();
        Paywall activity = Robolectric.buildActivity(Paywall.class, paywall).setup().get();
        idle();
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Builds a product whose price displays as "$" plus the amount and whose subscription details
     * carry only the intro-offer eligibility. For example, product("4.00", ELIGIBLE) gives the
     * display "$4.00" with the value 4.00.
     */
    private static SelnodexPaywallProduct product(String amount, SelnodexEligibility introOffer) {
        return new SelnodexPaywallProduct(new SelnodexPaywallProduct.Price("$" + amount, new BigDecimal(amount), "$"),
                new SelnodexProductSubscriptionDetails(introOffer));
    }

    @Test
    public void showsBothPlansAndTheirTaps() {
        // The yearly plan starts selected, and its trial decides both the button text and the
        // terms text.
        Paywall paywall = open();
        assertFalse(paywall.pd.isShowing());
        assertEquals("$9.99/month, renewed automatically", text(paywall.monthlyPriceView));
        assertEquals("Free for 3 days, then $59.99/year", text(paywall.yearlyPriceView));
        // 59.99 / 12 = 4.999 goes up to 5.00; 500 / 9.99 = 50.05 gives 50% off.
        assertEquals("$5.00/month", text(paywall.yearlyLabel));
        assertEquals("50% OFF", text(paywall.yearlyOffView));
        assertEquals("Start free trial", text(paywall.continueButton));
        assertEquals("Free for 3 days, then Yearly plan at $59.99, renewed automatically until cancelled.", text(paywall.termsText));

        // Selecting monthly moves the indicator and switches the button and terms to the monthly
        // offer, which has no trial here.
        paywall.monthlyLayer.performClick();
        assertEquals(0, paywall.selectedIndex);
        assertEquals(View.VISIBLE, paywall.monthlyIndicator.getVisibility());
        assertEquals(View.INVISIBLE, paywall.yearlyIndicator.getVisibility());
        assertEquals("Continue", text(paywall.continueButton));
        // The leading space is part of the expected text. With no trial, the part before the plan
        // name is empty, where the yearly text has "Free for 3 days, then".
        assertEquals(" Monthly plan at $9.99, renewed automatically until cancelled.", text(paywall.termsText));
        paywall.yearlyLayer.performClick();
        assertEquals(1, paywall.selectedIndex);
        assertEquals("Start free trial", text(paywall.continueButton));

        paywall.termsButton.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(paywall).getNextStartedActivity().getAction());
        paywall.privacyButton.performClick();
        assertEquals("https://app.example/privacy.html", shadowOf(paywall).getNextStartedActivity().getDataString());
        // Skip finishes the paywall directly.
        paywall.skipView.performClick();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void perMonthPriceRoundsHalfUpAndTheDiscountHalfDown() {
        // The result is handed straight to onResult, replacing the products loaded at open, so the
        // labels are recomputed from these two prices alone.
        Paywall paywall = open();
        // 15.06 / 12 = 1.255 -> 1.26; 126 / 4.00 = 31.5 -> 31, so 69% off.
        new i0_2(paywall).onResult(new SelnodexResult.Success<>(List.of(product("4.00", SelnodexEligibility.ELIGIBLE),
                product("15.06", SelnodexEligibility.INELIGIBLE))));
        assertEquals("$1.26/month", text(paywall.yearlyLabel));
        assertEquals("69% OFF", text(paywall.yearlyOffView));
        // The yearly product here is ineligible for the intro offer, so the button reads Continue
        // while yearly stays selected. Selecting the eligible monthly product brings the trial
        // text back.
        assertEquals("Continue", text(paywall.continueButton));
        paywall.monthlyLayer.performClick();
        assertEquals("Start free trial", text(paywall.continueButton));
    }

    @Test
    public void offlineNothingLoadsAndEachActionAsksForTheConnection() {
        // Makes the connection check fail for this test; reset clears the property afterwards.
        System.setProperty("paywall.ping.host", "offline.invalid");
        Paywall paywall = open();
        assertFalse(paywall.pd.isShowing());
        // A failed check leaves products null and shows the offline toast, with no dialog left
        // showing.
        assertNull(paywall.products);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes each following assertion prove that its own click raised
        // the toast.
        ShadowToast.reset();
        paywall.continueButton.performClick();
        idle();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        paywall.restoreButton.performClick();
        idle();
        // Restore dismisses its dialog even when the check fails.
        assertFalse(paywall.pd.isShowing());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());

        // Back online, continue loads the products that the offline start could not.
        System.clearProperty("paywall.ping.host");
        // Continue runs the check again; this time it passes, so the products the start could not
        // load are fetched, and no dialog remains afterwards.
        paywall.continueButton.performClick();
        idle();
        assertFalse(paywall.pd.isShowing());
        assertEquals(2, paywall.products.size());
        assertEquals("$9.99/month, renewed automatically", text(paywall.monthlyPriceView));
    }

    @Test
    public void theConnectionCheckRunsOffTheMainThread() {
        List<Runnable> checks = new ArrayList<>();
        // Collects IO work in a list instead of running it, so the state while the check is still
        // pending can be observed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(checks::add));
        Paywall paywall = open();
        // The progress dialog is up while the check sits in the queue, which shows the check was
        // not run inline on the main thread.
        assertTrue(paywall.pd.isShowing());
        assertNull(paywall.products);
        // Running the queued work and then the main looper completes the check and the load, which
        // dismisses the dialog and fills products.
        checks.forEach(Runnable::run);
        idle();
        assertFalse(paywall.pd.isShowing());
        assertNotNull(paywall.products);
    }

    @Test
    public void aPlanTappedBeforeTheProductsLoadKeepsTheStartText() {
        // Offline, products stay null, so the plan taps are the only input.
        System.setProperty("paywall.ping.host", "offline.invalid");
        Paywall paywall = open();
        // The tap still records the selection, but without products the button keeps its initial
        // text for either plan.
        paywall.monthlyLayer.performClick();
        assertEquals(0, paywall.selectedIndex);
        assertEquals("Start free trial", text(paywall.continueButton));
        paywall.yearlyLayer.performClick();
        assertEquals("Start free trial", text(paywall.continueButton));
    }

    @Test
    public void unpaidPurchaseKeepsThePaywallAndAPaidOneGoesBackToTheStart() throws ReflectiveOperationException {
        Paywall paywall = open();
        // runOneTask runs only the first queued main-looper task: enough to show the progress
        // dialog, not enough to finish the purchase.
        paywall.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(paywall.pd.isShowing());
        // The unpaid outcome dismisses the dialog and leaves the user on the paywall with nothing
        // started.
        idle();
        assertFalse(paywall.pd.isShowing());
        assertFalse(paywall.isFinishing());
        assertNull(shadowOf(paywall).getNextStartedActivity());

        // With the switch set to premium the purchase succeeds: the upgrade toast appears, the
        // paywall finishes and OnboardingActivity is started.
        PaidSwitch.set("premium");
        paywall.continueButton.performClick();
        idle();
        assertEquals(paywall.getString(R.string.account_upgraded), ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isFinishing());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreToastsItsOutcomeAndAlwaysDismissesTheDialog() throws ReflectiveOperationException {
        Paywall paywall = open();
        // An unpaid restore ends with the restore_error toast and keeps the paywall open.
        paywall.restoreButton.performClick();
        idle();
        assertFalse(paywall.pd.isShowing());
        assertEquals(paywall.getString(R.string.restore_error), ShadowToast.getTextOfLatestToast());
        assertFalse(paywall.isFinishing());

        // The dialog is shown by hand so the next assertion proves the error path dismisses it.
        paywall.pd.show();
        // An error result handed straight to onResult produces a toast of "error: " followed by
        // the error's message.
        new c_2(paywall).onResult(new SelnodexResult.Error<>(new SelnodexError("store down")));
        assertFalse(paywall.pd.isShowing());
        assertEquals("error: store down", ShadowToast.getTextOfLatestToast());

        // A paid restore toasts purchases_restored and returns to OnboardingActivity, the same as
        // a paid purchase.
        PaidSwitch.set("premium");
        paywall.restoreButton.performClick();
        idle();
        assertFalse(paywall.pd.isShowing());
        assertEquals(paywall.getString(R.string.purchases_restored), ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isFinishing());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
    }
}
