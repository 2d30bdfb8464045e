// Stands in for Compose foundation's text context-menu builder under its renamed name.
package unnamed;

public final class qj2 extends SelectionMenuBuilder {
}
