// Stands in for the ad SDK's device info under its short name, as ma0 hands it out; app.ads.wiring.DeviceInfo is one.
package k3;

public interface q40 {
}
