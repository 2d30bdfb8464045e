// Stands in for Material's content lambda that ContentWrapper wraps: it runs the content.
package unnamed;

public final class ContentBody implements zl0 {
    public final ComposeContent content;

    public ContentBody(int kind, FlingConfig config, ComposeContent content) {
        this.content = content;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return content.g(composer, 0);
    }
}
