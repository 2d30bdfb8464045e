// Stands in for an unidentified gesture library type kept by ResumeContinuation; PointerGestureLambda
// reads value, a packed position (both halves NaN while none is recorded).
package unnamed;

public final class PointerChannel {
    public long value = 9205357640488583168L;
}
