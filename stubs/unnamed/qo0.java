// Stands in for Compose foundation's Handle under its renamed name.
package unnamed;

public final class qo0 {
}
