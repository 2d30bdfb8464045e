// Stands in for Compose UI's Modifier.Node: the node an element creates; the stand-in asks it to
// write what it does into the style of the layout node that holds it.
package unnamed;

public class ModifierNode {
    // The chain links, the attached mark and the reset and coordinator hooks NodeApplier calls; the
    // stand-in UI links no nodes into chains.
    public ModifierNode parent;
    public ModifierNode child;
    public boolean attached;

    void beforeReset() {
    }

    void reset() {
    }

    void afterReset() {
    }

    void updateCoordinator() {
    }

    /** Modifier.Node.onDetach. */
    public void onDetach() {
    }

    void applyTo(NodeStyle style) {
    }
}
