package unnamed;

/** The hashCode steps of Kotlin data classes; the Compose members of this class join them. */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    /** Adds the hash of flag to hash and multiplies by factor. */
    public static int combine(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }

    /** Adds the hash of value to hash and multiplies by factor. */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int i(int hash, int factor, boolean flag) {
        return combine(hash, factor, flag);
    }

    /** The error of Kotlin's checkNotNull. */
    public static IllegalStateException exception(String message) {
        return new IllegalStateException(message);
    }

    /** Compose UI's composite-key-hash step of an inlined layout: set the hash, then reconcile. */
    public static void u(int hash, rm0 composer, NodeFunction setHash, rm0 sameComposer, NodeFunction reconcile) {
        j32.w(setHash, composer, hash);
        j32.u(sameComposer, reconcile);
    }
}
