// Stands in for the position-change callback of Compose foundation's SelectionRegistrar (h = invoke
// with the selectable id).
package unnamed;

public interface PositionChangeCallback {
    void h(long selectableId);
}
