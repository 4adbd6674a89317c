// Stands in for the ad SDK's cache module of an ad's component (a plain input of the AdComponentImpl graph).
package modules;

public final class CacheModule {
    public CacheModule(int size) {
    }
}
