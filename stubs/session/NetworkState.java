// Stands in for the ad SDK's network state, a plain object of the ad graphs.
package session;

public final class NetworkState {
}
