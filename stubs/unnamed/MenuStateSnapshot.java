// Stands in for the context-menu state that Compose foundation's position provider reports.
package unnamed;

public final class MenuStateSnapshot {
    public MenuStateSnapshot(ContextMenuState state) {
    }
}
