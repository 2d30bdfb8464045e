/*
 * Places a context menu at a fixed offset from the anchor held in a ContextMenuState, converted
 * into the caller's coordinate space. The bounds are a zero-size rectangle at that point, and the
 * menu state comes from the same ContextMenuState.
 */
package unnamed;

public final class ContextMenuPositionProvider implements ContextMenuAnchor {
    public final ContextMenuState state;
    public final long offset;

    public ContextMenuPositionProvider(ContextMenuState state, long offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final long position(LayoutCoords coords) {
        LayoutCoords anchor = (LayoutCoords) this.state.anchorCoordinates.getValue();
        // The anchor coordinates stay null until the anchor has been placed, and an illegal-state
        // error is reported in that case.
        if (anchor != null) {
            return coords.localPositionOf(anchor, this.offset);
        }
        ErrorReporting.illegalState("Tried to open context menu before the anchor was placed.");
        ErrorHelpers.raise();
        return 0L;
    }

    @Override
    public final BoundsRect bounds(LayoutCoords coords) {
        return Rects.fromOffsetAndSize(position(coords), 0L);
    }

    @Override
    public final MenuStateSnapshot menuState() {
        return MenuStates.stateOf(this.state);
    }
}
