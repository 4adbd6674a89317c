// Stands in for the ad SDK's ad listener, a plain element of the AdsComponent2 graph's listener sets.
package events;

public final class AdListener {
}
