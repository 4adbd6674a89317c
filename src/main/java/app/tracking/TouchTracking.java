package app.tracking;

import android.view.MotionEvent;
import android.view.View;

import binding.EventBinding;
import binding.ViewInspector;

import checks.Checks;

import java.lang.ref.WeakReference;

public final class TouchTracking {

    /**
     * Logs the binding's event on ACTION_UP, then defers to the listener the view already had.
     */
    public static final class ViewTouchListener implements View.OnTouchListener {
        public final EventBinding gestureHandler;
        public boolean attached;
        public final View.OnTouchListener originalListener;
        /**
         * Weak references keep the views collectable. Once either is cleared, nothing is logged
         * but the original listener still runs.
         */
        public final WeakReference<View> viewRef;
        public final WeakReference<View> nextViewRef;

        public ViewTouchListener(EventBinding binding, View view, View view2) {
            this.gestureHandler = binding;
            this.nextViewRef = new WeakReference<>(view2);
            this.viewRef = new WeakReference<>(view);
            ViewInspector viewInspector = ViewInspector.INSTANCE;
            // Read once at construction. A listener set on view2 later is never forwarded to.
            this.originalListener = ViewInspector.getExistingTouchListener(view2);
            this.attached = true;
        }

        @Override // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Checks.checkParameterNotNull(view, "view");
            Checks.checkParameterNotNull(motionEvent, "motionEvent");
            View view2 = this.viewRef.get();
            View view3 = this.nextViewRef.get();
            if (view2 != null && view3 != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                EventLogging.logEvent(this.gestureHandler, view2, view3);
            }
            View.OnTouchListener onTouchListener = this.originalListener;
            // Without an original listener the touch is never consumed. Otherwise that listener's
            // result is returned.
            if (onTouchListener == null || !onTouchListener.onTouch(view, motionEvent)) {
                return false;
            }
            return true;
        }
    }
}
