// Stand-in for the Mobile Ads SDK's global request configuration (no options are set by the app).
package ads;

/**
 * Unlike the SDK's class, this stub is empty: it has no builder and no getters for content rating
 * or test device ids.
 */
public final class RequestConfiguration {
}
