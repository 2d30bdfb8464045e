// Stands in for Compose foundation's selection container body: it runs the
// children.
package unnamed;

public final class SelectionContainerBody implements zl0 {
    public final ev content;

    public SelectionContainerBody(ev content, SelectionRegistrarScope scope) {
        this.content = content;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return content.g(composer, 0);
    }
}
