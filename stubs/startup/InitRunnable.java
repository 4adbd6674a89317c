// Stand-in for the Mobile Ads SDK's fallback start-up task: tells the listener the fallback's status.
package startup;

import com.google.android.gms.internal.ads.h0_2;

import ads.OnInitializationCompleteListener;

/**
 * Hands the listener the status from the manager's g field when run.
 */
public final class InitRunnable implements Runnable {
    private final h0_2 manager;
    private final OnInitializationCompleteListener listener;

    public InitRunnable(h0_2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.g.status());
    }
}
