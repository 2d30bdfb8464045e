// Stands in for Compose UI's LayoutAwareModifierNode under the name OverlayNode uses: onPlaced after placement.
package unnamed;

public interface PlacementObserver {
    void onPlaced(LayoutCoords coords);
}
