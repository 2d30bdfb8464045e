// Stands in for Kotlin's ArraysKt.joinToString for a byte array with a separator.
package unnamed;

public final class CollectionsJVM {
    public static String joinToString(byte[] values, String separator, Object unused, int mask) {
        return kotlin.collections.ArraysKt.joinToString(values, separator, "", "", -1, "...", null);
    }
}
