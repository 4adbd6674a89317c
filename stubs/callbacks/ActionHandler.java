// Stand-in for the paywall SDK's handler of paywall button actions.
package callbacks;

import com.selnodex.models.SelnodexViewConfiguration;

public interface ActionHandler {
    void handleAction(SelnodexViewConfiguration.Component.Button.Action action);
}
