// Stands in for the ad SDK's clock module, an input of the ad graphs.
package app.ads.wiring;

public final class TimeModule {
}
