// Stands in for the ad SDK's constant provider of the network state.
package session;

import app.ads.wiring.Provider;

public final class NetworkStateHolder {
    private static final NetworkState STATE = new NetworkState();
    public static final Provider<NetworkState> INSTANCE = () -> STATE;
}
