/*
 * Start-up screen that first performs a one-time Mobile Ads SDK start under a lock and requests
 * the Selnodex profile. It then routes the user based on the "BOARDING" preference. When the
 * preference is false it opens BottomTabsActivity right away and finishes. Otherwise it posts
 * pendingRunnable on the main-thread handler to run after 3 seconds and wires the "let's go"
 * button. onBackPressed removes pendingRunnable from that handler.
 */
package qr.code.scanner.custom.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.core.state.e_2;
import androidx.constraintlayout.motion.widget.a_2;

import com.selnodex.Selnodex;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import ads.AdsLoader;
import ads.FallbackInitializer;
import ads.Flag;
import ads.FlagStore;
import ads.Flags;
import ads.MainThread;
import ads.ServiceAdapter;
import ads.ServiceCallback;

import startup.InitRunnable;

import logging.Logger;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.tabs.BottomTabsActivity;

import callbacks.InitListener;
import callbacks.LetsGoClickListener;
import callbacks.TimeoutTask;

import storage.Prefs;

import wrapper.ValueWrapper;

public final class OnboardingActivity extends AppCompatActivity {
    /**
     * Cache of views keyed by view id, checked before findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public Runnable pendingRunnable = TimeoutTask.INSTANCE;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing the posted runnable keeps the 3-second task from running after the user has
        // backed out of this screen.
        this.handler.removeCallbacks(this.pendingRunnable);
    }
    public static final int initialPage = 0;

    /**
     * Bound to the main looper, so delayed runnables run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_onboarding);

        // Mobile Ads SDK start-up; later callers only register their listener
        InitListener listener = InitListener.INSTANCE;
        h0_2 adsManager = h0_2.b();
        // Holding the lock on adsManager.b lets only one caller take the last branch; that branch
        // sets d first, so any later caller only adds its listener.
        synchronized (adsManager.b) {
            if (adsManager.d) {
                h0_2.b().a.add(listener);
            } else if (adsManager.e) {
                adsManager.a();
            } else {
                adsManager.d = true;
                h0_2.b().a.add(listener);
                try {
                    // Creates the shared AdsLoader on first use and reuses it afterwards.
                    if (AdsLoader.instance == null) {
                        AdsLoader.instance = new AdsLoader();
                    }
                    AdsLoader.instance.load(this, null);
                    adsManager.d(this);
                    adsManager.c.P3(new ServiceCallback(adsManager));
                    adsManager.c.J1(new ServiceAdapter());
                    adsManager.c.i();
                    adsManager.c.b1(null, new ValueWrapper<>(null));
                    Objects.requireNonNull(adsManager.f);
                    Objects.requireNonNull(adsManager.f);
                    Flags.load(this);
                    Flag<Boolean> initializationFlag = Flags.initializationFlag;
                    // Unboxing throws NullPointerException if the store has no value for the
                    // initialization flag.
                    if (!FlagStore.instance.values.get(initializationFlag).booleanValue() && !adsManager.c().endsWith("0")) {
                        Logger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.g = new FallbackInitializer(adsManager);
                        MainThread.handler.post(new InitRunnable(adsManager, listener));
                    }
                } catch (RemoteException e) {
                    Logger.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        Selnodex.getProfile(e_2.INSTANCE);
        final Intent intent = new Intent(this, BottomTabsActivity.class);
        // The preference defaults to true, so a fresh install with no stored value shows the
        // onboarding screen.
        if (!Prefs.getInstance(this).getPreferences().getBoolean("BOARDING" , true)) {
            this.startActivity(intent);
            // Finishing removes this screen from the back stack, so Back from the tabs does not
            // return here.
            this.finish();
        } else {
            // Replacing pendingRunnable before posting it lets onBackPressed remove the task that
            // was actually scheduled, not the TimeoutTask default.
            this.pendingRunnable = new a_2(this, intent);
            this.handler.postDelayed(this.pendingRunnable, 3000L);
            // If neither the cache nor the layout holds this view, letsGoButton stays null and the
            // listener call below throws.
            View letsGoButton = this.viewCache.get(R.id.button_lets_go);
            if (letsGoButton == null) {
                letsGoButton = this.findViewById(R.id.button_lets_go);
                if (letsGoButton != null) {
                    this.viewCache.put(R.id.button_lets_go, letsGoButton);
                }
            }
            ((MaterialButton)letsGoButton).setOnClickListener(new LetsGoClickListener(this));
        }
    }

}
