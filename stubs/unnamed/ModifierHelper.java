// Stands in for Compose UI's TraversableNode helpers under the name ActionNode uses: traverse =
// traverseDescendants(node, key, visitor). The stand-in UI links no modifier nodes into a tree, so
// a traversal reaches no node.
package unnamed;

public final class ModifierHelper {
    private ModifierHelper() {
    }

    public static void traverse(ModifierNode node, Object key, NodeVisitor visitor) {
    }
}
