// Stands in for the ad SDK's task runner under its short name, as ma0 hands it out; app.ads.wiring.TaskRunner is one.
package k3;

public interface a81 {
}
