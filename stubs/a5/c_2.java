// Replacement for the JSON data encoder's error: a value that could not be encoded.
package a5;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
