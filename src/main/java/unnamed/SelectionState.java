/*
 * Bundles the offsets, text layout, direction and selection and handle info for one selection
 * pass, plus mutable anchor and index fields that start at -1. resolveOffset fills in an offset
 * that is still -1 based on lastIndex and the direction between two text positions.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState {
    public final HandleInfo handleInfo;
    public final HandleMap handleMap;
    public final boolean isLtr;
    public final SelectionInfo selectionInfo;
    public final long startOffset;
    public final long endOffset;
    public final LayoutResult textLayout;
    public final ArrayList callbacks = new ArrayList<>();
    public int anchorStart = -1;
    public int anchorEnd = -1;
    public int lastIndex = -1;

    public SelectionState(long startOffset, long endOffset, LayoutResult textLayout, boolean isLtr, SelectionInfo selectionInfo, HandleInfo handleInfo) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textLayout = textLayout;
        this.isLtr = isLtr;
        this.selectionInfo = selectionInfo;
        this.handleInfo = handleInfo;
        int sizesInit = Sizes.INIT_FLAG;
        this.handleMap = new HandleMap(6);
    }

    /**
     * Returns i unchanged unless it is -1. Then direction ordinal 0 gives lastIndex - 1, ordinal 1
     * gives lastIndex and ordinal 2 returns -1; any other ordinal reports unreachable and returns
     * 0. With lastIndex 4, ordinal 0 gives 3.
     */
    public final int resolveOffset(int i, TextPosition textPosition, TextPosition textPosition2) {
        if (i != -1) {
            return i;
        }
        int ordinal = PathNode.direction(textPosition, textPosition2).ordinal();
        if (ordinal == 0) {
            return this.lastIndex - 1;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                Toasts.unreachable();
                return 0;
            }
            return i;
        }
        return this.lastIndex;
    }
}
