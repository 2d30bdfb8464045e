package unnamed;

/** Kotlin's isNullOrEmpty under the name the code calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
