// Stands in for Compose foundation's ColumnScope under the name some callers use.
package unnamed;

public interface ComposeScope {
}
