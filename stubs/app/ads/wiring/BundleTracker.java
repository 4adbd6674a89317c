// Stands in for an ad SDK internal product, handed out by factories outside this package.
package app.ads.wiring;

public final class BundleTracker {
}
