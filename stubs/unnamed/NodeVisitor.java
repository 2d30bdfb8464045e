// Stands in for an R8-merged Compose lambda class under the name ActionNode uses: the visitor that
// a traversal of kind 6 (semantics) or 7 (detach) runs on each node it reaches.
package unnamed;

public final class NodeVisitor {
    public NodeVisitor(int kind) {
    }
}
