// Stands in for Compose runtime and foundation top-level functions under their renamed names:
// g0 = rememberComposableLambda, k0 = updateChangedFlags, e = CompositionLocalProvider, j = DpSize(width,
// height) packed, k = LazyColumn (every item composed into a
// scrolling column).
package unnamed;

public final class fv {
    public static ComposeContent g0(int key, Object block, rm0 composer) {
        Object slot = composer.L();
        if (slot == hw.a) {
            slot = new ComposeContent(key, true, block);
            composer.g0(slot);
        } else {
            ((ComposeContent) slot).update(block);
        }
        return (ComposeContent) slot;
    }

    public static void e(androidx.compose.runtime.ProvidedValue<?> value, ComposeContent content, rm0 composer, int changed) {
        composer.a.startProvider(value);
        composer.sync();
        content.g(composer, (changed >> 3) & 14);
        composer.a.endProvider();
        composer.sync();
    }

    public static long j(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    public static int k0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LazyColumn(..., verticalArrangement, ..., content, ..., modifier, ...). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void k(int changed, int defaults, Object contentPadding, rf arrangement, Object horizontalAlignment,
            Object flingBehavior, kotlin.jvm.functions.Function1 content, rm0 composer, Object state, ue1 modifier,
            Object overscroll, boolean reverseLayout) {
        // Compose's LazyColumn composes only the items in view and uses its content padding,
        // state, fling behaviour, overscroll, reverse layout and horizontal alignment. This stub
        // ignores all of those arguments and composes each item of every block, in order, inside
        // one scroll node.
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        composer.Z();
        if (composer.S) {
            composer.k(Nodes.SCROLL);
        } else {
            composer.j0();
        }
        j32.w(aw.e, composer, new ColumnMeasurePolicy(arrangement == null ? zs.c : arrangement, zb0.r));
        j32.w(aw.c, composer, modifier == null ? re1.a : modifier);
        for (Object[] block : scope.blocks) {
            int count = (Integer) block[0];
            kotlin.jvm.functions.Function1 key = block[1] instanceof kotlin.jvm.functions.Function1 ? (kotlin.jvm.functions.Function1) block[1] : null;
            for (int index = 0; index < count; index++) {
                Object itemKey = key != null ? key.invoke(index) : block[1] != null ? block[1] : index;
                composer.a.startMovableGroup(-1, itemKey);
                if (block[2] instanceof kotlin.jvm.functions.Function4) {
                    ((kotlin.jvm.functions.Function4) block[2]).invoke(LazyItemScope.a, index, composer, 0);
                } else {
                    ((kotlin.jvm.functions.Function3) block[2]).invoke(LazyItemScope.a, composer, 0);
                }
                composer.a.endMovableGroup();
                composer.sync();
            }
        }
        composer.p(true);
    }

    /** h: content in a Box on modifier (the value is not read). */
    public static void h(ue1 modifier, tl2 value, ev content, rm0 composer, int changed) {
        MathUtils.b(modifier, null, content, composer, changed);
    }
}
