// Stands in for Compose foundation's SelectionManager as ActionRunnable case 15 reads it.
package unnamed;

public interface SelectionHost {
    SelectionInfo selection();

    AnchorType draggingHandle();

    /** The position of the handle on [anchor] in a container of the packed size. */
    long handlePosition(long containerSize, Object anchor);
}
