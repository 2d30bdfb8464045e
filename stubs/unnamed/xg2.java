// Stands in for AndroidX Fragment's SuperNotCalledException under its renamed name.
package unnamed;

public final class xg2 extends android.util.AndroidRuntimeException {
    public xg2(String message) {
        super(message);
    }
}
