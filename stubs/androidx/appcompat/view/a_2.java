// Stand-in for an outlined string-concatenation helper.
package androidx.appcompat.view;

public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
