// Stands in for Compose UI's ModifierNodeElement: a modifier element that creates and updates a
// ModifierNode; the stand-in creates the node and lets it write into the layout node's style.
package unnamed;

public abstract class ModifierNodeElement implements ue1 {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public final void applyTo(NodeStyle style) {
        create().applyTo(style);
    }
}
