// Stands in for the ad SDK's session manager, a plain object of the ad graphs.
package session;

public final class SessionManager {
}
