// Stand-in for the Mobile Ads SDK's flag definitions; load gives each flag without a value its default.
package ads;

import android.content.Context;

public final class Flags {
    public static final Flag<Boolean> initializationFlag = new Flag<>("gad:initialization_enabled", true);

    private Flags() {
    }

    public static void load(Context context) {
        FlagStore.instance.values.putIfAbsent(initializationFlag, initializationFlag.defaultValue);
    }
}
