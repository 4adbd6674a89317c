package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one settings store. */
public final class Prefs {
    private static Prefs instance;

    private final Context context;
    private final SharedPreferences preferences;

    private Prefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized Prefs getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new Prefs(application);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
