// Stands in for the ad SDK's adapter configuration, an input of the root graph.
package setup;

public final class AdapterConfig {
}
