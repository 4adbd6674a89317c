// Stands in for the ad SDK's event module of an ad's component (a plain input of the AdsComponent graph).
package eventing;

public final class EventModule {
    public EventModule(int size) {
    }
}
