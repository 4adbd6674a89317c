// Stand-in for an outlined string-builder helper: a builder that starts with the given text.
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
