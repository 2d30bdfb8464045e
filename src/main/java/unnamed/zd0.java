package unnamed;

/** A string-building helper as l; the other members of this class join it. */
public final class zd0 {
    private zd0() {
    }

    /** The name of a ConstraintLayout dependency node type, numbered from 1. */
    public static String B(int type) {
        switch (type) {
            case 1: return "UNKNOWN";
            case 2: return "HORIZONTAL_DIMENSION";
            case 3: return "VERTICAL_DIMENSION";
            case 4: return "LEFT";
            case 5: return "RIGHT";
            case 6: return "TOP";
            case 7: return "BOTTOM";
            case 8: return "BASELINE";
            default: return "null";
        }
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

    /** The hashCode step of Kotlin data classes for a long field. */
    public static int h(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
