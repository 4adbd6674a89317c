// Stands in for the ad SDK's ad slot source under its short name, as ma0 hands it out; app.ads.wiring.AdSlotSource is one.
package k3;

public interface z6_2 {
}
