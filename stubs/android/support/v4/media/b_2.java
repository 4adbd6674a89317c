// Stand-in for an outlined string-builder helper: appends a number and a text and returns the whole string.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static String a(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
