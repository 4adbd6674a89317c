// Stand-in for the Mobile Ads SDK's module loader: keeps the application context it is loaded with.
package ads;

import android.content.Context;

public final class AdsLoader {
    public static AdsLoader instance;

    public Context context;

    public void load(Context context, String moduleName) {
        this.context = context.getApplicationContext();
    }
}
