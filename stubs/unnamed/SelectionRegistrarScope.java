// Stands in for Compose foundation's selection registrar scope.
package unnamed;

public final class SelectionRegistrarScope {
}
