package unnamed;

/** Kotlin's Result.throwOnFailure under another name. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        CoroutineUtils.throwOnFailure(result);
    }
}
