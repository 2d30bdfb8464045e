// Stands in for Compose foundation's FillElement (fillMaxWidth/Height/Size).
package unnamed;

/**
 * Unlike Compose's FillElement, this stub takes no fraction and always fills the whole axis.
 */
public final class FillElement implements ue1 {
    final boolean width;
    final boolean height;

    public FillElement(boolean width, boolean height) {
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
