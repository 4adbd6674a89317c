/*
 * Handles the onboarding button by writing a preference, cancelling the queued runnable and
 * launching two screens in one call.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import qr.code.scanner.custom.Paywall;
import qr.code.scanner.custom.onboarding.OnboardingActivity;
import qr.code.scanner.feature.tabs.BottomTabsActivity;
import storage.Prefs;

/** Let's go on onboarding: onboarding is done for good, the delayed step is dropped and the tabs open, the paywall over them. */
public final class LetsGoClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public LetsGoClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Prefs.getInstance(activity).getPreferences().edit().putBoolean("BOARDING", false).apply();
        // Removing pendingRunnable first stops the handler from running it after this tap.
        activity.handler.removeCallbacks(activity.pendingRunnable);
        // With startActivities the last intent ends on top, so Paywall shows above
        // BottomTabsActivity.
        activity.startActivities(new Intent[] {new Intent(activity, BottomTabsActivity.class), new Intent(activity, Paywall.class)});
        activity.finish();
    }
}
