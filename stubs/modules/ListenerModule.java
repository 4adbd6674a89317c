// Stands in for the ad SDK's listener module of an ad's component (a plain input of the AdsComponent2 graph).
package modules;

public final class ListenerModule {
    public ListenerModule(int size) {
    }
}
