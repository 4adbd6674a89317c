// Stands in for the ad SDK's config module, an input of the ad graphs.
package app.ads.wiring;

public final class ConfigModule {
}
