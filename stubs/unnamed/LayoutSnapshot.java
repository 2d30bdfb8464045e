// Stands in for Compose foundation's TextLayoutResultProxy: the layout and the mapping of a point into it.
package unnamed;

public abstract class LayoutSnapshot {
    public MultiLineLayout multiLine;

    public abstract long toLocal(long position);
}
