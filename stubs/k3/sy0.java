// Stands in for the ad SDK's config registry under its short name, as ma0 hands it out; app.ads.wiring.ConfigRegistry is one.
package k3;

public interface sy0 {
}
