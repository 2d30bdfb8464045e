// Stands in for Compose foundation's ColumnScopeInstance.
package unnamed;

public final class ColumnScopeInstance implements ComposeScope {
    public static final ColumnScopeInstance a = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
