package unnamed;

/** Kotlin's trimEnd(char) and take(n) under the names the code uses. */
public final class StringCheck {
    private StringCheck() {
    }

    public static String trimTrailing(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String truncate(String text, int length) {
        return text.length() <= length ? text : text.substring(0, length);
    }
}
