/*
 * Composable body for MainActivity, chosen by variant. Variant 0 wraps a variant-1 lambda for the
 * same activity in AppComposables.theme. Any other variant builds a box node whose modifier
 * depends on the activity's overlayState, and inside it shows the drawer with the login flag and
 * two navigation callbacks. Objects made inside the composition are read back with composer.L and
 * rebuilt only when that returns the hw.a sentinel or when the activity reports a change, so they
 * survive recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.wireguard.android.activity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public final class MainContentLambda implements zl0 {
    public final int variant;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Object obj3;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        boolean z = false;
        rm0 composer = (rm0) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only 0 is special-cased. Every other variant value takes the drawer path.
        switch (this.variant) {
            case 0:
                // As in the other branch, the block runs when the low two bits of the flags are
                // not 2. Otherwise composer.R is called.
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    AppComposables.theme(fv.g0(-1790204364, new MainContentLambda(activity, 1), composer), composer, 6);
                    return unit;
                }
                composer.R();
                return unit;
            default:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    boolean overlay = ((Boolean) activity.overlayState.getValue()).booleanValue();
                    Object obj5 = hw.a;
                    // Each branch opens its own group with a distinct key, 1895493067 or
                    // 1895493980, and closes it with composer.p(false). Toggling the overlay
                    // therefore swaps groups instead of mixing their remembered slots.
                    if (overlay) {
                        composer.W(1895493067);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == obj5) {
                            // The DefaultFunction is created on the first composition only and
                            // stored with composer.g0. The same object then backs the semantics
                            // element on every later pass.
                            rememberedValue = new DefaultFunction(27);
                            composer.g0(rememberedValue);
                        }
                        Function1 properties = (Function1) rememberedValue;
                        AtomicInteger counter = SemanticsIdCounter.a;
                        ue1 semantics = new ClearAndSetSemanticsElement(properties);
                        composer.p(false);
                        obj3 = semantics;
                    } else {
                        composer.W(1895493980);
                        composer.p(false);
                        // With no overlay, re1.a is used as the modifier instead of the semantics
                        // element.
                        obj3 = re1.a;
                    }
                    MeasurePolicy rememberBox = BoxHelpers.d(zb0.g, false);
                    int hashCode = Long.hashCode(composer.T);
                    vq1 currentCompositionLocalScope = composer.l();
                    ue1 composeModifier = gu.T(composer, (ue1) obj3);
                    bw.c.getClass();
                    NodeFunction function0 = aw.b;
                    composer.Z();
                    // composer.S selects between composer.k with the aw.b node function and
                    // composer.j0.
                    if (composer.S) {
                        composer.k(function0);
                    } else {
                        composer.j0();
                    }
                    // The node receives, in this order, the box measure policy, the current local
                    // scope, the composer.T hash, the aw.g update and the modifier.
                    j32.w(aw.e, composer, rememberBox);
                    j32.w(aw.d, composer, currentCompositionLocalScope);
                    Integer valueOf = Integer.valueOf(hashCode);
                    j32.w(aw.f, composer, valueOf);
                    j32.u(composer, aw.g);
                    j32.w(aw.c, composer, composeModifier);
                    boolean y = activity.isLoggedIn();
                    boolean changed = composer.h(activity);
                    Object rememberedValue2 = composer.L();
                    // The callback is rebuilt when composer.h reports the activity as changed or
                    // when nothing was stored yet. Otherwise the stored NavigationLambda is
                    // reused.
                    if (changed || rememberedValue2 == obj5) {
                        rememberedValue2 = new NavigationLambda(activity, 1);
                        composer.g0(rememberedValue2);
                    }
                    Function0 pageNavigator = (Function0) rememberedValue2;
                    boolean changed2 = composer.h(activity);
                    Object rememberedValue3 = composer.L();
                    if (changed2 || rememberedValue3 == obj5) {
                        rememberedValue3 = new NavigationLambda(activity, 2);
                        composer.g0(rememberedValue3);
                    }
                    // isLoggedIn is read on each pass. NavigationLambda variant 1 is passed first
                    // and variant 2 second.
                    ViewUtils.showDrawer(y, pageNavigator, (Function0) rememberedValue3, composer, 0);
                    composer.p(true);
                    return unit;
                }
                composer.R();
                return unit;
        }
    }
}
