// Stands in for the ad SDK's schedule info under its short name, as ma0 hands it out; app.ads.wiring.ScheduleInfo is one.
package k3;

public interface gq0 {
}
