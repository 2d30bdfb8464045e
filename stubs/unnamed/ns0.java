// Stands in for Compose foundation's StaticTextSelectionParams under its renamed name; nothing here
// reads its layout coordinates or text layout result, so it keeps neither.
package unnamed;

public final class ns0 {
    /** copy$default(params, coordinates, layoutResult, mask). */
    public static ns0 j(ns0 params, LayoutCoordinates coordinates, Object layoutResult, int mask) {
        return new ns0();
    }
}
