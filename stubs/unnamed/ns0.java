// Stands in for Compose foundation's StaticTextSelectionParams under its renamed name.
package unnamed;

public final class ns0 {
    public final fj1 layoutCoordinates;
    public final Object textLayoutResult;

    public ns0(fj1 layoutCoordinates, Object textLayoutResult) {
        this.layoutCoordinates = layoutCoordinates;
        this.textLayoutResult = textLayoutResult;
    }

    /** copy$default(params, coordinates, layoutResult, mask): mask bit 1 keeps the coordinates, bit 2 the result. */
    public static ns0 j(ns0 params, fj1 coordinates, Object layoutResult, int mask) {
        return new ns0((mask & 1) != 0 ? params.layoutCoordinates : coordinates, (mask & 2) != 0 ? params.textLayoutResult : layoutResult);
    }
}
