// Stand-in for Compose UI's MeasurePolicy of Box, Column and Row: a node's policy picks how the
// LinearLayout that shows the node places its children.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class NodePolicy implements MeasurePolicy {
    /** LinearLayout orientation. */
    final int orientation;
    /** LinearLayout gravity. */
    final int gravity;
    /** Space between children, in dp. */
    final float spacing;

    NodePolicy(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    static int horizontalGravity(float bias) {
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    static int verticalGravity(float bias) {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        NodePolicy p = (NodePolicy) o;
        return p.orientation == orientation && p.gravity == gravity && p.spacing == spacing;
    }

    @Override
    public int hashCode() {
        return (orientation * 31 + gravity) * 31 + Float.hashCode(spacing);
    }

    static final int VERTICAL = LinearLayout.VERTICAL;
    static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    /** The LinearLayout measures the children; the stand-in never measures through a policy. */
    @Override
    public MeasureResult g(MeasureScope scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("the stand-in UI measures through LinearLayout");
    }
}
