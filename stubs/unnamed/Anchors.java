// Stands in for a library key for Scope.set (unidentified).
package unnamed;

public final class Anchors {
    public static final Object PRIMARY = new Object();
}
