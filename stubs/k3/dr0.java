// Stands in for the ad SDK's ad storage under its short name, as ma0 hands it out; app.ads.wiring.AdStorage is one.
package k3;

public interface dr0 {
}
