// Stands in for Compose UI's GlobalPositionAwareModifierNode: u =
// onGloballyPositioned.
package unnamed;

public interface GlobalPositionAwareModifierNode {
    void u(LayoutCoords coordinates);
}
