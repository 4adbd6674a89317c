// Stand-in for the start-up listener the app hands to Mobile Ads: it logs the adapter status.
package callbacks;

import java.util.Map;

import ads.OnInitializationCompleteListener;
import logging.Logger;

public final class InitListener implements OnInitializationCompleteListener {
    public static final InitListener INSTANCE = new InitListener();

    @Override
    public void onInitializationComplete(Map<String, Boolean> adapterStatus) {
        Logger.info("Mobile Ads started: " + adapterStatus);
    }
}
