// Stand-in for the paywall/billing SDK's entry point (billing is a service that is not rebuilt): it
// answers unpaid, with a profile that holds no access level.
package com.selnodex;

import android.os.Handler;
import android.os.Looper;

import com.selnodex.models.SelnodexProfile;
import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

import java.util.HashMap;

public final class Selnodex {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Selnodex() {
    }

    public static void getProfile(ResultCallback<? super SelnodexResult<SelnodexProfile>> callback) {
        SelnodexProfile profile = new SelnodexProfile(new HashMap<>());
        MAIN.post(() -> callback.onResult(new SelnodexResult.Success<>(profile)));
    }
}
