// Stands in for the ad SDK's data flow under its short name, as ma0 hands it out; app.ads.wiring.DataFlow is one.
package k3;

public interface p01<T> {
}
