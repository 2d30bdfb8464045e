/*
 * Composable lambda that builds a HandleContent from id, flag, modifier and shape. It composes
 * that content, under a fixed group key, with value supplied through the UiCompositionLocals.t
 * local.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionLambda implements zl0 {
    public final ComposeViewConfiguration value;
    public final long id;
    public final boolean flag;
    public final ue1 modifier;
    public final OffsetProvider shape;

    public CompositionLambda(ComposeViewConfiguration value, long id, boolean flag, ue1 modifier, OffsetProvider shape) {
        this.value = value;
        this.id = id;
        this.flag = flag;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public final Object g(Object o, Object o1) {
        rm0 composer = (rm0) o;
        int intValue = ((Integer) o1).intValue();
        // This is true unless the low two bits equal 2. For example, 6 gives 6 & 3 = 2, so false,
        // and 7 gives 3, so true, with bit 0 passed separately as 1.
        boolean isSkipping = (intValue & 3) != 2;
        if (composer.O(intValue & 1, isSkipping)) {
            HandleContent content = new HandleContent(
                    id,
                    flag,
                    modifier,
                    shape
            );
            // value is provided through UiCompositionLocals.t to the content lambda, which is wrapped under the
            // fixed key 1260045569.
            fv.e(
                    UiCompositionLocals.t.a(value),
                    fv.g0(1260045569, content, composer),
                    composer,
                    56
            );
        } else {
            // When composer.O returns false, no content is built and composer.R is called instead.
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
