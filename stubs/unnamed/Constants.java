// Stands in for a library empty value (ActionRunnable case 9).
package unnamed;

public final class Constants {
    public static final Object EMPTY = new Object();
}
