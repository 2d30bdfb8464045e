package unnamed;

/** The steps of Kotlin string templates that the code calls. */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and the closing character, then builds the string. */
    public static String build(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
