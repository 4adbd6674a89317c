// Stands in for the ad SDK's session counter module, an input of the ad graphs.
package app.ads.wiring;

public final class SessionCounter {
    public SessionCounter() {
    }

    SessionCounter(int size) {
    }
}
