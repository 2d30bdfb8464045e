/*
 * Describes padding on four sides and turns it into a PaddingNode: create builds a new node, and
 * update copies the same values into an existing one, both marking it applied. equals and hashCode
 * use only the four sides, so elements with equal padding match.
 */
package unnamed;

final class PaddingModifier extends ModifierNodeElement {
    public final float paddingStart; public final float paddingTop; public final float paddingEnd;
    public final float paddingBottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.paddingStart = start; this.paddingTop = top; this.paddingEnd = end; this.paddingBottom = bottom;
        // NaN passes the check; any negative side is reported through Preconditions.check.
        boolean a1 = start >= 0.0f || Float.isNaN(start);
        boolean a2 = top >= 0.0f || Float.isNaN(top);
        boolean a3 = end >= 0.0f || Float.isNaN(end);
        boolean a4 = bottom >= 0.0f || Float.isNaN(bottom);
        if (!(a1 & a2 & a3 & a4)) Preconditions.check("Padding must be non-negative");
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingModifier other = obj instanceof PaddingModifier ? (PaddingModifier) obj : null;
        // null or any other type gives false.
        return other != null && FloatCompare.equal(this.paddingStart, other.paddingStart) && FloatCompare.equal(this.paddingTop, other.paddingTop) && FloatCompare.equal(this.paddingEnd, other.paddingEnd) && FloatCompare.equal(this.paddingBottom, other.paddingBottom);
    }

    @Override
    public final ModifierNode create() {
        PaddingNode node = new PaddingNode();
        node.start = this.paddingStart; node.top = this.paddingTop; node.end = this.paddingEnd; node.bottom = this.paddingBottom; node.applied = true;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        PaddingNode node = (PaddingNode) modifierNode;
        node.start = this.paddingStart; node.top = this.paddingTop; node.end = this.paddingEnd; node.bottom = this.paddingBottom; node.applied = true;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true)
        return HashCodeUtils.combine(this.paddingBottom, HashCodeUtils.combine(this.paddingEnd, HashCodeUtils.combine(this.paddingTop, Float.hashCode(this.paddingStart) * 31, 31), 31), 31) + 1231;
    }
}
