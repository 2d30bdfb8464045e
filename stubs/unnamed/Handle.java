// Stands in for Compose foundation's Handle.
package unnamed;

public final class Handle {
}
