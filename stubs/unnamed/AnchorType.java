// Stands in for Compose foundation's Handle: the cursor and the two selection handles.
package unnamed;

public enum AnchorType {
    CURSOR,
    SELECTION_START,
    SELECTION_END
}
