// Stands in for the collection helper of the ad SDK's runtime: the capacity a hash map needs to hold n
// entries without growing.
package r;

public final class d_2 {
    public static int r(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1) : Integer.MAX_VALUE;
    }
}
