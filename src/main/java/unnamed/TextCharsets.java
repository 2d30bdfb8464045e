package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets under the name the code uses. */
public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
