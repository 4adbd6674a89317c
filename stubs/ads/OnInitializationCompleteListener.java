// Stand-in for the Mobile Ads SDK's start-up listener: gets each adapter's readiness by name.
package ads;

import java.util.Map;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, Boolean> adapterStatus);
}
