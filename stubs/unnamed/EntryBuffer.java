// Stands in for the Compose runtime's MutableVector under a renamed name: content and size.
package unnamed;

public final class EntryBuffer {
    public Object[] content;
    public int size;

    public EntryBuffer(Object[] content) {
        this.content = content;
    }
}
