// Stands in for the ad SDK's request builder under its short name, as ma0 hands it out; app.ads.wiring.RequestBuilder is one.
package k3;

public interface vr0 {
}
