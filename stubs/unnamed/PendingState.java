// Stands in for the Compose runtime's OperationErrorContext (PendingState); only passed along.
package unnamed;

public final class PendingState {
}
