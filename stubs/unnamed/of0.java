// Stands in for Compose foundation's FillElement (fillMaxWidth/Height/Size) under its renamed name.
package unnamed;

public final class of0 implements ue1 {
    final boolean width;
    final boolean height;

    public of0(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(NodeStyle style) {
        style.boxed = true;
        if (width) {
            style.width = NodeStyle.FILL;
        }
        if (height) {
            style.height = NodeStyle.FILL;
        }
    }
}
