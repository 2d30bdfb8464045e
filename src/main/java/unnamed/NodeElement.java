/*
 * An element that creates and updates a CallbackNode holding its scope function. Two elements are
 * equal only when they hold the same function instance, and the hash comes from that function.
 */
package unnamed;

final class NodeElement extends NodeElementBase {
    public final UnaryFunction scope;

    public NodeElement(UnaryFunction scope) {
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NodeElement ? this.scope == ((NodeElement) obj).scope : false;
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }

    @Override
    public final NodeBase create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.scope;
        // create and update both write this constant, so a reused node starts from the same
        // cachedValue as a new one.
        node.cachedValue = -9223372034707292160L;
        return node;
    }

    @Override
    public final void update(NodeBase nodeBase) {
        CallbackNode node = (CallbackNode) nodeBase;
        node.callback = this.scope;
        node.cachedValue = -9223372034707292160L;
    }
}
