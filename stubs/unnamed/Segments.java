// Stands in for a library property list (unidentified).
package unnamed;

public final class Segments {
    public static final Segment[] PROPERTIES = {new Segment(), new Segment()};
}
