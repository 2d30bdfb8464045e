package unnamed;

/** A string-building helper as l; the other members of this class join it. */
public final class zd0 {
    private zd0() {
    }

    public static String l(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
