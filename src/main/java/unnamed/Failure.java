package unnamed;

/** Kotlin's Result.Failure under the name the code uses: the exception a failed result holds. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
