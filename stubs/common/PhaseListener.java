// Stands in for the ad SDK's phase listener (a plain product of the InterstitialAdComponent graph).
package common;

public final class PhaseListener {
}
