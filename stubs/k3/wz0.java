// Stands in for the ad SDK's frame source under its short name, as ma0 hands it out; app.ads.wiring.FrameSource is one.
package k3;

public interface wz0 {
}
