// Stand-in for the Mobile Ads SDK's flag values for this session.
package ads;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Map<Flag<Boolean>, Boolean> values = new HashMap<>();
}
