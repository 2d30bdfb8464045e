// Stands in for Compose foundation's ScrollingLogic (vertical, not reversed):
// d = reverseIfNeeded, h = toOffset, g = toFloat, c = scrollBy (consumes all of delta), k = its scope.
package unnamed;

public final class ScrollingLogic {
    public Object k;

    public float d(float value) {
        return value;
    }

    /** The packed Offset (x in the high, y in the low 32 bits) with value on the y axis. */
    public long h(float value) {
        return Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public float g(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public long c(Object scope, long delta, int source) {
        return delta;
    }
}
