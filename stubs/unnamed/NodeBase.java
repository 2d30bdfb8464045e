// Stands in for Compose UI's Modifier.Node under the name NodeElement uses (same as ModifierNode).
package unnamed;

public class NodeBase extends ModifierNode {
    /** Modifier.Node.isAttached under the name OverlayNode reads; the stand-in UI attaches no such nodes. */
    public boolean isAttached;

    /** Modifier.Node.shouldAutoInvalidate. */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
