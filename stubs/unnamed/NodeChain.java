// Stands in for Compose UI's NodeChain (a layout node's modifier nodes) under its renamed name. The
// stand-in UI keeps no modifier nodes in the chain: head and tail stay null and it has no kinds.
package unnamed;

public final class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;

    public void syncNodes() {
    }

    /** Whether a node of the given kind mask is in the chain. */
    public boolean has(int kindMask) {
        return false;
    }
}
