/*
 * Logs a SelnodexResult under the Paywall tag; the callback keeps no state, so the single INSTANCE
 * serves every caller.
 */
package androidx.constraintlayout.core.state;

import android.util.Log;

import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

/** The profile callback OnboardingActivity hands to the paywall SDK: it logs the outcome. */
public final class e_2 implements ResultCallback<SelnodexResult<?>> {
    public static final e_2 INSTANCE = new e_2();

    @Override
    public void onResult(SelnodexResult<?> result) {
        // Anything that is not a Success is cast to Error, and only that error's message is
        // logged, at error level.
        if (result instanceof SelnodexResult.Success) {
            Log.d("Paywall", "profile: " + ((SelnodexResult.Success<?>) result).getValue());
        } else {
            Log.e("Paywall", "profile error: " + ((SelnodexResult.Error<?>) result).getError().getMessage());
        }
    }
}
