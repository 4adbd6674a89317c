// Replacement for the app-event SDK's view inspector: reads a view's touch listener and attaches codeless touch tracking to matched views.
package binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tracking.TouchTracking;

import java.lang.reflect.Field;
import java.util.List;

public final class ViewInspector {
    public static final ViewInspector INSTANCE = new ViewInspector();

    private ViewInspector() {
    }

    public static View.OnTouchListener getExistingTouchListener(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return null;
            }
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Attaches a ViewTouchListener to each view of the running screen that a binding for this activity names. */
    public static void attachListeners(Activity activity, List<EventBinding> bindings) {
        View root = activity.getWindow().getDecorView();
        for (EventBinding binding : bindings) {
            if (binding.activityName.equals(activity.getClass().getSimpleName())) {
                attach(binding, root, root);
            }
        }
    }

    private static void attach(EventBinding binding, View root, View view) {
        if (view instanceof TextView && binding.viewText.contentEquals(((TextView) view).getText())) {
            view.setOnTouchListener(new TouchTracking.ViewTouchListener(binding, root, view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(binding, root, group.getChildAt(i));
            }
        }
    }
}
