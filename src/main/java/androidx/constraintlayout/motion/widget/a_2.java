/*
 * Runs one navigation step: it starts the held intent from the held activity, then finishes that
 * activity.
 */
package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.content.Intent;

/** Onboarding's delayed step: opens the next screen and closes onboarding. */
public final class a_2 implements Runnable {
    public final Activity activity;
    public final Intent intent;

    public a_2(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
        // Finishing after the launch keeps this activity off the back stack.
        activity.finish();
    }
}
