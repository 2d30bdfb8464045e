// Stands in for Compose UI's LocalContext key.
package unnamed;

public final class AndroidLocals {
    public static final Object localContext = new Object();
}
