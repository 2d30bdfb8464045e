// Stands in for the Compose runtime's change-list Operation (SetCollector's base): its three counts
// and execute.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int extra;

    public Operation(int ints, int objects, int extra) {
        this.ints = ints;
        this.objects = objects;
        this.extra = extra;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, PendingState pending);
}
