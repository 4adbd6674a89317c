/*
 * Unboxes a nullable Integer, mapping null to 0 instead of throwing.
 */
package extensions;

public final class Numbers {
    private Numbers() {
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
