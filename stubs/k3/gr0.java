// Stands in for the ad SDK's cache info under its short name, as ma0 hands it out; app.ads.wiring.CacheInfo is one.
package k3;

public interface gr0 {
}
