// Stands in for Compose foundation's selection container body under its renamed name: it runs the
// children.
package unnamed;

public final class bu implements zl0 {
    public final ev content;
    public final r82 scope;

    public bu(ev content, r82 scope) {
        this.content = content;
        this.scope = scope;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return content.g(composer, 0);
    }
}
