// Stands in for Compose UI's OnSizeChangedNode under a renamed name: after each layout of the view
// that shows its node, the callback gets the new size (PackedValue) when it differs from the last.
package unnamed;

public final class CallbackNode extends NodeBase {
    public UnaryFunction callback;
    public long cachedValue;

    @Override
    void applyTo(NodeStyle style) {
        style.sizeCallbacks.add(this);
    }

    void laidOut(int width, int height) {
        long size = ((long) width << 32) | (height & 4294967295L);
        if (size != cachedValue) {
            cachedValue = size;
            callback.invoke(new PackedValue(size));
        }
    }
}
