// Stands in for an unidentified gesture library type kept by ResumeContinuation.
package unnamed;

public final class PointerChannel {
}
