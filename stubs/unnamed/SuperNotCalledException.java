// Stands in for AndroidX Fragment's SuperNotCalledException.
package unnamed;

public final class SuperNotCalledException extends android.util.AndroidRuntimeException {
    public SuperNotCalledException(String message) {
        super(message);
    }
}
