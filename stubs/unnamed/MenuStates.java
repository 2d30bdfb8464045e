// Stands in for the Compose foundation function that wraps a ContextMenuState for its provider.
package unnamed;

public final class MenuStates {
    private MenuStates() {
    }

    public static MenuStateSnapshot stateOf(ContextMenuState state) {
        return new MenuStateSnapshot(state);
    }
}
