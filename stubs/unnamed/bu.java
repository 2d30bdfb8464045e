// Stands in for Compose foundation's selection container body under its renamed name: it runs the
// children.
package unnamed;

public final class bu implements zl0 {
    public final ev content;

    public bu(ev content, r82 scope) {
        this.content = content;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return content.g(composer, 0);
    }
}
