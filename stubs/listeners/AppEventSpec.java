// Stands in for the ad SDK's app-event listener type, a plain object of the ad graphs.
package listeners;

public final class AppEventSpec {
}
