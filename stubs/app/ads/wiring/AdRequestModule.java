// Stands in for the ad SDK's ad request module, an input of the ad graphs.
package app.ads.wiring;

public final class AdRequestModule {
}
