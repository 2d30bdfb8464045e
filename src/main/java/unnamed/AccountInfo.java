/*
 * Implements ScrollableState by sending every scroll call to a DefaultScrollableState built over
 * this object, while two derived State values answer the remaining flag queries. The constructor
 * seeds current from the given int, lower and upper with 0, and maximum with Integer.MAX_VALUE,
 * then wires the mutator and the derived states to this instance. SPEC is one shared Saver built
 * from a fixed code and a pair of bound functions.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class AccountInfo implements ScrollableState {
    public static final Saver SPEC;
    public float currentValue;
    public final fp1 current;
    public final fp1 lower;
    public final fp1 upper;
    public final MutableInteractionSource source;
    public final fp1 maximum;
    public final DefaultScrollableState mutator;
    public final State visibleState;
    public final State enabledState;

    static {
        LowerBoundFunction lowerBoundFunction = new LowerBoundFunction(0);
        UpperBoundFunction upperBoundFunction = new UpperBoundFunction(0);
        SPEC = new Saver(23, lowerBoundFunction, upperBoundFunction);
    }

    public AccountInfo(int i) {
        this.current = new fp1(i);
        this.lower = new fp1(0);
        this.upper = new fp1(0);
        this.source = new MutableInteractionSource();
        this.maximum = new fp1(Integer.MAX_VALUE);
        MutatorFunction mutatorFunction = new MutatorFunction(27, this);
        this.mutator = new DefaultScrollableState(mutatorFunction);
        // DerivedStateLambda with selector 0 backs c(), and selector 1 backs a(). Both read this
        // instance, so the other fields must already be set when they are built.
        this.visibleState = j32.k(new DerivedStateLambda(this, 0));
        this.enabledState = j32.k(new DerivedStateLambda(this, 1));
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.mutator.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    @Override
    public final Object d(MutatePriority priority, zl0 block, ThrowingContinuation continuation) {
        Object animate = this.mutator.d(priority, block, continuation);
        // The coroutine-suspended marker is passed through so that the caller suspends. Any
        // completed result from the mutator is replaced by Unit, so callers never see the
        // mutator's own return value.
        return animate == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? animate : Unit.INSTANCE;
    }

    @Override
    public final float e(float f) {
        return this.mutator.e(f);
    }
}
