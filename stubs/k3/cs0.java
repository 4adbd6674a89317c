// Stands in for the ad SDK's ad settings under its short name, as ma0 hands it out; app.ads.wiring.AdSettings is one.
package k3;

public interface cs0 {
}
