// Stands in for the Compose runtime's SlotWriter (SlotEditor); only passed along.
package unnamed;

public final class SlotEditor {
}
