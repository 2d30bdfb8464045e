package unnamed;

/** A string-building helper as l; the other members of this class join it. */
public final class zd0 {
    private zd0() {
    }

    public static String l(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** The string-template step: append value and the closing character, then build the string. */
    public static String p(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
