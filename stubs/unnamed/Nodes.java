// Stand-in for how Compose UI's leaf composables (Text, Image, Spacer, Divider, Button content) emit
// their layout node: one reusable node whose view shows the given spec.
package unnamed;

public final class Nodes {
    private Nodes() {
    }

    static final class Factory extends NodeFunction {
        final int kind;

        Factory(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            return new UiNode(kind);
        }

        @Override
        public int getArity() {
            return 0;
        }
    }

    static final Factory TEXT = new Factory(UiNode.TEXT);
    static final Factory BUTTON = new Factory(UiNode.BUTTON);
    static final Factory IMAGE = new Factory(UiNode.IMAGE);
    static final Factory BOX = new Factory(UiNode.BOX);
    static final Factory SCROLL = new Factory(UiNode.SCROLL);

    static final NodeSetter SET_TEXT = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            node.setText((UiNode.TextSpec) value);
        }
    };

    static final NodeSetter SET_IMAGE = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            ImageSpec spec = (ImageSpec) value;
            node.drawable = spec.drawable;
            node.tint = spec.tint;
            node.refresh();
        }
    };

    /** Emits a leaf node made by factory, with an optional text and its modifier. */
    static void leaf(rm0 composer, Factory factory, UiNode.TextSpec text, ue1 modifier) {
        composer.Z();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.j0();
        }
        if (text != null) {
            j32.w(SET_TEXT, composer, text);
        }
        j32.w(aw.c, composer, modifier == null ? re1.a : modifier);
        composer.p(true);
    }

    /** Emits an image node showing a drawable resource. */
    static void image(rm0 composer, int drawable, long tint, ue1 modifier) {
        composer.Z();
        if (composer.S) {
            composer.k(IMAGE);
        } else {
            composer.j0();
        }
        j32.w(SET_IMAGE, composer, new ImageSpec(drawable, tint));
        j32.w(aw.c, composer, modifier == null ? re1.a : modifier);
        composer.p(true);
    }

    static final NodeSetter SET_BITMAP = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            node.bitmap = ((BitmapPainter) value).bitmap;
            node.refresh();
        }
    };

    /** Emits an image node showing a bitmap. */
    static void bitmap(rm0 composer, BitmapPainter painter, ue1 modifier) {
        composer.Z();
        if (composer.S) {
            composer.k(IMAGE);
        } else {
            composer.j0();
        }
        j32.w(SET_BITMAP, composer, painter);
        j32.w(aw.c, composer, modifier == null ? re1.a : modifier);
        composer.p(true);
    }

    /** The drawable and tint of an image node, compared by value. */
    static final class ImageSpec {
        final int drawable;
        final long tint;

        ImageSpec(int drawable, long tint) {
            this.drawable = drawable;
            this.tint = tint;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ImageSpec && ((ImageSpec) o).drawable == drawable && ((ImageSpec) o).tint == tint;
        }

        @Override
        public int hashCode() {
            return drawable * 31 + Long.hashCode(tint);
        }
    }

    /** Default text colour when the caller leaves it unspecified: the theme's onSurface. */
    static long textColor(rm0 composer, long color) {
        return Colors.specified(color) ? color : ((ht) composer.j(kt.a)).q;
    }
}
