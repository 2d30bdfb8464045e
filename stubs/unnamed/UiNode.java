// Stands in for Compose UI's LayoutNode under its renamed name: each node is shown by one Android
// view (a LinearLayout for Box/Column/Row, a TextView for text, a Button, an ImageView, or a plain
// View for spacers and dividers), kept in the same tree as the nodes.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

public class UiNode {
    public static final int LAYOUT = 0;
    public static final int TEXT = 1;
    public static final int BUTTON = 2;
    public static final int IMAGE = 3;
    public static final int BOX = 4;
    public static final int SCROLL = 5;
    public static final int EDIT = 6;

    final int kind;
    final ArrayList<UiNode> children = new ArrayList<>();
    UiNode parent;
    public View view;
    /** The view group that holds the children's views. */
    ViewGroup group;
    NodePolicy policy;
    ue1 modifier = re1.a;
    NodeStyle style = new NodeStyle();
    vq1 locals;
    int keyHash;
    TextSpec text;
    int drawable;
    android.graphics.Bitmap bitmap;
    long tint;

    public UiNode(int kind) {
        this.kind = kind;
    }

    /** A root node shown by a view that already exists. */
    UiNode(ViewGroup root) {
        this(LAYOUT);
        this.view = root;
        this.group = root;
    }

    /**
     * A second call returns at once here, whereas LayoutNode.attach throws for a node that is
     * already attached.
     */
    void attach(Context context) {
        if (view != null) {
            return;
        }
        switch (kind) {
            case TEXT:
                view = new TextView(context);
                break;
            case BUTTON:
                view = new Button(context);
                break;
            case IMAGE:
                view = new ImageView(context);
                break;
            case EDIT:
                view = new android.widget.EditText(context);
                break;
            case BOX:
                view = new View(context);
                break;
            case SCROLL:
                android.widget.ScrollView scroll = new android.widget.ScrollView(context);
                LinearLayout inner = new LinearLayout(context);
                inner.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = scroll;
                group = inner;
                break;
            default:
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                view = layout;
        }
        if (group == null && view instanceof ViewGroup) {
            group = (ViewGroup) view;
        }
        refresh();
        style.watchLayout(view, null);
        for (int i = 0; i < children.size(); i++) {
            UiNode child = children.get(i);
            child.attach(context);
            group.addView(child.view, i);
        }
    }

    /**
     * There is no check that the child is free here, whereas LayoutNode.insertAt throws when the
     * child already has a parent.
     */
    void insert(int index, UiNode child) {
        children.add(index, child);
        child.parent = this;
        if (view != null) {
            child.attach(view.getContext());
            group.addView(child.view, index);
            refreshChildren();
        }
    }

    void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            UiNode child = children.remove(index);
            child.parent = null;
            if (view != null && child.view != null) {
                group.removeView(child.view);
            }
        }
        refreshChildren();
    }

    void move(int from, int to, int count) {
        ArrayList<UiNode> moved = new ArrayList<>(children.subList(from, from + count));
        removeAt(from, count);
        int dest = from > to ? to : to - count;
        for (int i = 0; i < moved.size(); i++) {
            insert(dest + i, moved.get(i));
        }
    }

    void setPolicy(NodePolicy policy) {
        this.policy = policy;
        refresh();
        refreshChildren();
    }

    void setModifier(ue1 modifier) {
        NodeStyle previous = this.style;
        this.modifier = modifier;
        this.style = NodeStyle.of(modifier);
        if (view != null) {
            style.watchLayout(view, previous);
        }
        refresh();
        if (parent != null) {
            parent.refreshChildren();
        }
    }

    void setText(TextSpec spec) {
        this.text = spec;
        refresh();
    }

    void refresh() {
        if (view == null) {
            return;
        }
        if (group instanceof LinearLayout && policy != null) {
            LinearLayout layout = (LinearLayout) group;
            layout.setOrientation(policy.orientation);
            layout.setGravity(policy.gravity);
        }
        if (view instanceof TextView && text != null) {
            TextView tv = (TextView) view;
            tv.setText(text.text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.sizeSp);
            tv.setTypeface(null, text.bold ? Typeface.BOLD : Typeface.NORMAL);
            tv.setTextColor(Colors.argb(text.color));
            if (text.maxLines > 0) {
                tv.setMaxLines(text.maxLines);
            }
            tv.setEnabled(text.enabled);
        }
        if (view instanceof ImageView && bitmap != null) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
        if (view instanceof ImageView && drawable != 0) {
            ImageView iv = (ImageView) view;
            iv.setImageResource(drawable);
            if (Colors.specified(tint)) {
                iv.setColorFilter(Colors.argb(tint));
            }
        }
        style.applyToView(view);
        if (text != null && text.onClick != null) {
            Object handler = text.onClick;
            view.setOnClickListener(v -> {
                if (v.isEnabled()) {
                    Colors.call(handler);
                }
            });
        }
    }

    void refreshChildren() {
        if (view == null) {
            return;
        }
        int orientation = group instanceof LinearLayout ? ((LinearLayout) group).getOrientation() : LinearLayout.VERTICAL;
        float gap = policy != null ? policy.spacing : 0f;
        for (int i = 0; i < children.size(); i++) {
            UiNode child = children.get(i);
            if (child.view != null) {
                child.view.setLayoutParams(child.style.layoutParams(child.view, orientation, i == 0 ? 0f : gap, child.kind == BOX));
            }
        }
    }

    // LayoutNode members that NodeApplier (UiApplier with onReuse inlined) uses. The stand-in keeps
    // no owner, modifier chain, interop handle or semantics configuration, so it never reuses a node.
    public final NodeChain chain = new NodeChain();
    public NodeHandle handle;
    public NodeOwner owner;
    public boolean deactivated;
    public boolean skipReset;
    public int id = SemanticsIdCounter.a.addAndGet(1);

    public boolean isAttached() {
        return owner != null;
    }

    /** invalidateSemantics: the stand-in keeps no semantics. */
    public void invalidate() {
    }

    static void refresh(UiNode node) {
        node.refresh();
    }

    public NodeConfig getConfig() {
        return null;
    }

    void insertChild(int index, UiNode child) {
        insert(index, child);
    }

    void moveChildren(int from, int to, int count) {
        move(from, to, count);
    }

    void removeChildren(int index, int count) {
        removeAt(index, count);
    }

    void removeAll() {
        removeAt(0, children.size());
    }

    /** What a text node shows. */
    static final class TextSpec {
        final CharSequence text;
        final float sizeSp;
        final boolean bold;
        final long color;
        final int maxLines;
        final boolean enabled;
        final Object onClick;

        TextSpec(CharSequence text, float sizeSp, boolean bold, long color, int maxLines, boolean enabled, Object onClick) {
            this.text = text;
            this.sizeSp = sizeSp;
            this.bold = bold;
            this.color = color;
            this.maxLines = maxLines;
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TextSpec)) {
                return false;
            }
            TextSpec t = (TextSpec) o;
            return t.text.toString().equals(text.toString()) && t.sizeSp == sizeSp && t.bold == bold && t.color == color
                    && t.maxLines == maxLines && t.enabled == enabled && t.onClick == onClick;
        }

        @Override
        public int hashCode() {
            return text.toString().hashCode();
        }
    }
}
