// Stands in for a library property entry (unidentified).
package unnamed;

public final class Segment {
}
