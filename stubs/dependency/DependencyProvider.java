// Replacement for the SDK components' provider: gives the dependency's value.
package dependency;

public interface DependencyProvider {
    Object get();
}
