package unnamed;

/** The hashCode step of Kotlin data classes for a String field. */
public final class mg2 {
    private mg2() {
    }

    /** Adds the hash of value to hash and multiplies by factor. */
    public static int a(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
