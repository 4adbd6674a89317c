/*
 * Wraps a view's touch handling so that each finger lift logs the bound event for the host view
 * within its root view, after which the touch goes to whatever listener the host had before. Views
 * are held weakly, so logging stops once either view is collected while forwarding goes on.
 */
package app.tracking;

import android.view.MotionEvent;
import android.view.View;

import binding.ViewInspector;

import com.facebook.appevents.codeless.internal.EventBinding;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class TouchTracking {

    public static final class ViewTouchListener implements View.OnTouchListener {
        public final EventBinding binding;
        public boolean attached;
        public final View.OnTouchListener originalListener;
        /**
         * Weak so this listener keeps neither view alive.
         */
        public final WeakReference<View> rootViewRef;
        public final WeakReference<View> hostViewRef;

        public ViewTouchListener(EventBinding binding, View rootView, View hostView) {
            this.binding = binding;
            this.hostViewRef = new WeakReference<>(hostView);
            this.rootViewRef = new WeakReference<>(rootView);
            // Read once at construction. A listener set on hostView later is never forwarded to.
            this.originalListener = ViewInspector.getExistingTouchListener(hostView);
            this.attached = true;
        }

        @Override // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            View rootView = this.rootViewRef.get();
            View hostView = this.hostViewRef.get();
            // Only ACTION_UP logs; down and move events are just forwarded.
            if (rootView != null && hostView != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                EventLogging.logEvent(this.binding, rootView, hostView);
            }
            View.OnTouchListener onTouchListener = this.originalListener;
            // Returns the earlier listener's result, or false when there was none, so the view's
            // own touch handling still runs.
            if (onTouchListener == null || !onTouchListener.onTouch(view, motionEvent)) {
                return false;
            }
            return true;
        }
    }
}
