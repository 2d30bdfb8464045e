package unnamed;

/** Kotlin's trimEnd(char) under the name the code uses. */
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
}
