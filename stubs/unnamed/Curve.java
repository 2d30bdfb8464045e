// Stands in for a library constant set under Anchors.PRIMARY by DispatchFunction case 20 (unidentified).
package unnamed;

public final class Curve {
    public static final Curve DEFAULT = new Curve();
}
