// Stands in for Compose foundation's context-menu popup position provider contract.
package unnamed;

public interface ContextMenuAnchor {
    long position(LayoutCoords coords);

    BoundsRect bounds(LayoutCoords coords);

    MenuStateSnapshot menuState();
}
