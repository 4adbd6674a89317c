// Replacement for the app-event SDK's view inspector: reads a view's touch or click listener and attaches codeless touch tracking to matched views.
package binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tracking.TouchTracking;

import com.facebook.appevents.codeless.internal.EventBinding;

import java.lang.reflect.Field;
import java.util.List;

public final class ViewInspector {

    private ViewInspector() {
    }

    public static View.OnTouchListener getExistingTouchListener(View view) {
        return (View.OnTouchListener) listener(view, "mOnTouchListener");
    }

    public static View.OnClickListener getExistingClickListener(View view) {
        return (View.OnClickListener) listener(view, "mOnClickListener");
    }

    private static Object listener(View view, String name) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return null;
            }
            Field listener = listeners.getClass().getDeclaredField(name);
            listener.setAccessible(true);
            return listener.get(listeners);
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
        // Views match here by screen class name and shown text; the SDK's codeless matcher follows
        // each binding's path of view components instead.
        if (view instanceof TextView && binding.viewText.contentEquals(((TextView) view).getText())
                && !(getExistingTouchListener(view) instanceof TouchTracking.ViewTouchListener)) {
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
