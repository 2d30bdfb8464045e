// Stands in for Compose UI's DelegatingNode: I0 = delegate(node) (the
// stand-in keeps no node chain), x0 = shouldAutoInvalidate.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public Object I0(Object node) {
        return node;
    }

    public boolean x0() {
        return true;
    }
}
