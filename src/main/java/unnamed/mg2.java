package unnamed;

/** The hashCode step of Kotlin data classes for a String field. */
public final class mg2 {
    private mg2() {
    }

    /** HashUtils.combine under the name DiscoveryState uses. */
    public static int a(int hash, int factor, String value) {
        return HashUtils.combine(hash, factor, value);
    }
}
