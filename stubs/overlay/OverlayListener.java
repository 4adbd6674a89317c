// Stands in for the ad SDK's overlay listener, a plain element of the AdsComponent graph's listener sets.
package overlay;

public final class OverlayListener {
}
