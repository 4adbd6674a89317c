// Stands in for the ad SDK's clock, a plain object of the ad graphs.
package clock;

public final class TimeSource implements f3.e_2 {
}
