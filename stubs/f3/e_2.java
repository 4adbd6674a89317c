// Stands in for the ad SDK's clock under its short name, as k3.ma0 hands it out; clock.TimeSource is one.
package f3;

public interface e_2 {
}
