/*
 * Abstract contract for adding and removing obstruction views, stopping tracking and releasing;
 * subclasses supply every behavior.
 */
package app.ads.wiring;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.l5_2;

public abstract class ObstructionTracker {

    /**
     * Only details may be null.
     */
    public abstract void addObstruction(View obstruction, l5_2 reason, @Nullable String details);
    public abstract void removeObstruction(View obstruction);
    public abstract void stopTracking();

    public abstract void release();
}
