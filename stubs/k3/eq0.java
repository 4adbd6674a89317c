// Stands in for the ad SDK's callback registry under its short name, as ma0 hands it out; app.ads.wiring.CallbackRegistry is one.
package k3;

public interface eq0 {
}
