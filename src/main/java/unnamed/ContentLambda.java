/*
 * Composable content for a ScreenState screen, in two kinds that share the same six captured
 * values. Kind 0 copies them unchanged into a new kind 1 instance on every run. Kind 1 reads
 * state.inputBlocked to choose a modifier, emits one layout node with a BoxHelpers measure policy,
 * and calls ViewUtils.render inside it with state.content and the four content values. Each kind
 * first passes bits of its int argument to composer.O and does its work only when that returns
 * true; otherwise it calls composer.R.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 wraps a kind 1 instance in AppComposables.theme. kind 1 lays out a node that renders the screen content
 * and blocks input while required.
 */
public final class ContentLambda implements Function2 {
    public final DispatchTarget callbacks;
    public final tr2 contentA;
    public final tr2 contentB;
    public final tr2 contentC;
    public final tr2 contentD;
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final ScreenState state;

    public ContentLambda(ScreenState screenState, DispatchTarget dispatchTarget, tr2 tr2Var, tr2 tr2Var2, tr2 tr2Var3, tr2 tr2Var4, int i) {
        this.kind = i;
        this.state = screenState;
        this.callbacks = dispatchTarget;
        this.contentA = tr2Var;
        this.contentB = tr2Var2;
        this.contentC = tr2Var3;
        this.contentD = tr2Var4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Example: an argument of 2 gives O(0, false), since 2 & 3 is 2; an argument of 5
                // gives O(1, true).
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    AppComposables.theme(fv.g0(-856240155, new ContentLambda(this.state, this.callbacks, this.contentA, this.contentB, this.contentC, this.contentD, 1), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    ScreenState screenState = this.state;
                    ue1 modifier;
                    if ((Boolean) screenState.inputBlocked.getValue()) {
                        // Each branch calls W with its own key and closes with p(false) before the
                        // node is emitted.
                        composer2.W(1786933052);
                        Object L = composer2.L();
                        // A new InputConsumer goes to g0 only when L returned hw.a; otherwise the
                        // object L returned is used as the handler.
                        if (L == hw.a) {
                            L = new InputConsumer(0);
                            composer2.g0(L);
                        }
                        Function1 handler = (Function1) L;
                        AtomicInteger counter = SemanticsIdCounter.a;
                        modifier = new ClearAndSetSemanticsElement(handler);
                        composer2.p(false);
                    } else {
                        composer2.W(1786933965);
                        composer2.p(false);
                        modifier = re1.a;
                    }
                    MeasurePolicy d = BoxHelpers.d(zb0.g, false);
                    int hashCode = Long.hashCode(composer2.T);
                    vq1 l = composer2.l();
                    ue1 t = gu.T(composer2, modifier);
                    bw.c.getClass();
                    NodeFunction uwVar = aw.b;
                    // Node emission runs Z, then k or j0 depending on S, then the j32 calls in
                    // this order, with p(true) after render.
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(uwVar);
                    } else {
                        composer2.j0();
                    }
                    j32.w(aw.e, composer2, d);
                    j32.w(aw.d, composer2, l);
                    Integer integer = hashCode;
                    j32.w(aw.f, composer2, integer);
                    j32.u(composer2, aw.g);
                    j32.w(aw.c, composer2, t);
                    // The content value is read at this point and must be a RouteLine, or the cast
                    // throws.
                    ViewUtils.render((RouteLine) screenState.content.getValue(), this.callbacks, this.contentA, this.contentB, this.contentC, this.contentD, composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }
}
