// Stands in for Compose UI's ModifierNodeElement under the name NodeElement uses (same as
// ModifierNodeElement, with NodeBase nodes).
package unnamed;

public abstract class NodeElementBase extends ModifierNodeElement {
    @Override
    public abstract NodeBase create();

    public abstract void update(NodeBase node);

    @Override
    public final void update(ModifierNode node) {
        update((NodeBase) node);
    }
}
