// Stands in for Compose foundation's text context-menu builder.
package unnamed;

public final class TextContextMenuBuilder extends SelectionMenuBuilder {
}
