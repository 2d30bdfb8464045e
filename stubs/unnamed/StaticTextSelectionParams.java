// Stands in for Compose foundation's StaticTextSelectionParams; nothing here
// reads its layout coordinates or text layout result, so it keeps neither.
package unnamed;

public final class StaticTextSelectionParams {
    /** copy$default(params, coordinates, layoutResult, mask). */
    public static StaticTextSelectionParams j(StaticTextSelectionParams params, LayoutCoords coordinates, Object layoutResult, int mask) {
        return new StaticTextSelectionParams();
    }
}
