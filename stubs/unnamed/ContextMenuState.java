// Stands in for Compose foundation's ContextMenuState: the anchor's layout coordinates, once placed.
package unnamed;

public final class ContextMenuState {
    public final CacheState anchorCoordinates = new CacheState(null);
}
