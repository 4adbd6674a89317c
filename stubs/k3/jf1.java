// Stands in for the ad SDK's content loader under its short name, as ma0 hands it out; app.ads.wiring.ContentLoader is one.
package k3;

public interface jf1 {
}
