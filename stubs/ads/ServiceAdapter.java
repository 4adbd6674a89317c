// Stand-in for the Mobile Ads SDK's mediation adapter creator: this app bundles no mediation adapters.
package ads;

import java.util.List;

public final class ServiceAdapter {
    public List<String> adapters() {
        return List.of();
    }
}
