// Stand-in for the Mobile Ads SDK's object wrapper passed across its service boundary.
package wrapper;

/**
 * Holds one value, set once.
 */
public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
