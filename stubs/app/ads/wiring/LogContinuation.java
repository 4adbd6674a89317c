// Stands in for the ad SDK's log continuation, the argument of the root's request component.
package app.ads.wiring;

public class LogContinuation {
}
