// Stands in for the ad SDK's service registry, a plain object of the ad graphs.
package core;

public final class ServiceRegistry {
}
