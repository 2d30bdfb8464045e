// Stands in for the Compose runtime's change-list Operation (SetCollector's base): execute (the three
// counts it is made with are not read here).
package unnamed;

public abstract class Operation {
    public Operation(int ints, int objects, int extra) {
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, PendingState pending);
}
