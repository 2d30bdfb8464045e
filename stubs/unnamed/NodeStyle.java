// Stand-in for what Compose UI's modifier nodes do to a layout node: the values a modifier chain
// sets, applied to the Android view that shows the node.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Collects what a modifier chain sets (spacing, size or fill, weight, a rounded background and
 * border, a click handler and size callbacks) into one record, then maps it onto the Android view
 * that shows the node. applyToView sets padding, a GradientDrawable background and a click
 * listener; layoutParams builds LinearLayout params that add the parent's gap before the child;
 * watchLayout feeds each laid-out size to the callbacks. Elements apply in chain order, so padding
 * met before any size, background or click element becomes margin outside the box, and padding
 * after one becomes inner padding.
 */
public final class NodeStyle {
    static final float FILL = -1f;

    float padStart;
    float padTop;
    float padEnd;
    float padBottom;
    /** Padding that comes before any size, fill, background or click element lies outside them. */
    float marginStart;
    float marginTop;
    float marginEnd;
    float marginBottom;
    /** Set once a size, fill, background or click element has been applied. */
    boolean boxed;
    /** dp, FILL, or NaN for wrap. */
    float width = Float.NaN;
    float height = Float.NaN;
    float weight;
    Long background;
    float corner;
    float borderWidth;
    long borderColor;
    Object onClick;
    boolean clickEnabled = true;
    final java.util.ArrayList<CallbackNode> sizeCallbacks = new java.util.ArrayList<>();
    private View.OnLayoutChangeListener layoutListener;

    static NodeStyle of(ue1 modifier) {
        NodeStyle style = new NodeStyle();
        if (modifier != null) {
            modifier.applyTo(style);
        }
        return style;
    }

    void applyToView(View view) {
        float d = view.getResources().getDisplayMetrics().density;
        view.setPaddingRelative(px(padStart, d), px(padTop, d), px(padEnd, d), px(padBottom, d));
        if (background != null || borderWidth > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background != null ? Colors.argb(background) : 0);
            drawable.setCornerRadius(corner * d);
            if (borderWidth > 0) {
                drawable.setStroke(px(borderWidth, d), Colors.argb(borderColor));
            }
            view.setBackground(drawable);
        } else if (!(view instanceof android.widget.Button)) {
            view.setBackground(null);
        }
        if (onClick != null) {
            Object handler = onClick;
            view.setOnClickListener(v -> {
                if (v.isEnabled()) {
                    Colors.call(handler);
                }
            });
            view.setClickable(clickEnabled);
            view.setEnabled(clickEnabled);
        } else if (!(view instanceof android.widget.Button)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    /** Hands each layout's size to the size callbacks; a previous style's listener is taken off. */
    void watchLayout(View view, NodeStyle previous) {
        if (previous != null && previous.layoutListener != null) {
            view.removeOnLayoutChangeListener(previous.layoutListener);
            previous.layoutListener = null;
        }
        if (!sizeCallbacks.isEmpty() && layoutListener == null) {
            layoutListener = (v, l, t, r, b, ol, ot, or, ob) -> {
                for (CallbackNode node : sizeCallbacks) {
                    node.laidOut(r - l, b - t);
                }
            };
            view.addOnLayoutChangeListener(layoutListener);
        }
    }

    LinearLayout.LayoutParams layoutParams(View view, int parentOrientation, float gap, boolean sizedOnly) {
        float d = view.getResources().getDisplayMetrics().density;
        // A plain box (spacer, divider) has no content: an unset side is 0, not wrap.
        int w = sizedOnly && Float.isNaN(width) ? 0 : size(width, d);
        int h = sizedOnly && Float.isNaN(height) ? 0 : size(height, d);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
        if (weight > 0) {
            lp.weight = weight;
            if (parentOrientation == LinearLayout.HORIZONTAL) {
                lp.width = 0;
            } else {
                lp.height = 0;
            }
        }
        lp.setMarginStart(px(marginStart + (parentOrientation == LinearLayout.HORIZONTAL ? gap : 0f), d));
        lp.topMargin = px(marginTop + (parentOrientation == LinearLayout.HORIZONTAL ? 0f : gap), d);
        lp.setMarginEnd(px(marginEnd, d));
        lp.bottomMargin = px(marginBottom, d);
        return lp;
    }

    private static int size(float value, float d) {
        if (Float.isNaN(value)) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return value == FILL ? ViewGroup.LayoutParams.MATCH_PARENT : px(value, d);
    }

    private static int px(float dp, float d) {
        return Math.round(dp * d);
    }

    /** Two modifiers in order (Compose UI's CombinedModifier). */
    static final class Chain implements ue1 {
        final ue1 outer;
        final ue1 inner;

        Chain(ue1 outer, ue1 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(NodeStyle style) {
            outer.applyTo(style);
            inner.applyTo(style);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chain && ((Chain) o).outer.equals(outer) && ((Chain) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /** padding. */
    static final class Padding implements ue1 {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void applyTo(NodeStyle s) {
            if (s.boxed) {
                s.padStart += start;
                s.padTop += top;
                s.padEnd += end;
                s.padBottom += bottom;
            } else {
                s.marginStart += start;
                s.marginTop += top;
                s.marginEnd += end;
                s.marginBottom += bottom;
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Padding && ((Padding) o).start == start && ((Padding) o).top == top
                    && ((Padding) o).end == end && ((Padding) o).bottom == bottom;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(start) + 31 * Float.hashCode(top) + 961 * Float.hashCode(end) + 29791 * Float.hashCode(bottom);
        }
    }

    /** size, width, height (dp, or FILL); NaN leaves a side as it is. */
    static final class Size implements ue1 {
        final float width, height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void applyTo(NodeStyle s) {
            s.boxed = true;
            if (!Float.isNaN(width)) {
                s.width = width;
            }
            if (!Float.isNaN(height)) {
                s.height = height;
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Size && Float.compare(((Size) o).width, width) == 0 && Float.compare(((Size) o).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** background and border with a rounded shape. */
    static final class Background implements ue1 {
        final Long color;
        final float corner;
        final float borderWidth;
        final long borderColor;

        Background(Long color, float corner, float borderWidth, long borderColor) {
            this.color = color;
            this.corner = corner;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        public void applyTo(NodeStyle s) {
            s.boxed = true;
            if (color != null) {
                s.background = color;
            }
            s.corner = corner;
            if (borderWidth > 0) {
                s.borderWidth = borderWidth;
                s.borderColor = borderColor;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Background)) {
                return false;
            }
            Background b = (Background) o;
            return java.util.Objects.equals(b.color, color) && b.corner == corner && b.borderWidth == borderWidth && b.borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(color, corner, borderWidth, borderColor);
        }
    }

    /** clickable. */
    static final class Click implements ue1 {
        final boolean enabled;
        final Object onClick;

        Click(boolean enabled, Object onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public void applyTo(NodeStyle s) {
            s.boxed = true;
            s.onClick = onClick;
            s.clickEnabled = enabled;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Click && ((Click) o).enabled == enabled && ((Click) o).onClick == onClick;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick) * 31 + (enabled ? 1 : 0);
        }
    }
}
