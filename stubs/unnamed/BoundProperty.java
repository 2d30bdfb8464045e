// Stands in for a library property entry of SpanBound (unidentified).
package unnamed;

public final class BoundProperty {
}
