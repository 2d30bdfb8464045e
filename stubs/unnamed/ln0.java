// Stands in for Compose UI's GlobalPositionAwareModifierNode under its renamed name: u =
// onGloballyPositioned.
package unnamed;

public interface ln0 {
    void u(fj1 coordinates);
}
