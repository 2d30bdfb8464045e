// Stands in for Compose foundation's ColumnScopeInstance under its renamed name.
package unnamed;

public final class vt implements ComposeScope {
    public static final vt a = new vt();

    private vt() {
    }
}
