// Stand-in for Kotlin's charset constants: hands on to kotlin-stdlib's Charsets.
package text;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
