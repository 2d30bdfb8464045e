// Stands in for Compose UI traversal keys under the name ActionNode uses: actionKey = ActionNode's TraversableNode key.
package unnamed;

public final class NodeKeys {
    public static final Object actionKey = new Object();

    private NodeKeys() {
    }
}
