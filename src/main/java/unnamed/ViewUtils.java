package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.text.InputFilter;
import android.widget.TextView;

import java.util.WeakHashMap;

/** View helpers, and the main screen's bottom bar composable. */
public final class ViewUtils {
    /** Per-view extras, keyed weakly by view. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewUtils() {
    }

    /** Sets filter as the only input filter of view. */
    public static void applyAction(TextView view, InputFilter filter) {
        view.setFilters(new InputFilter[]{filter});
    }

    /**
     * The bottom bar: a home tab and an account tab side by side. Signed out, the account tab
     * reads as the way to log in.
     */
    public static void showDrawer(boolean loggedIn, Function0 onHome, Function0 onAccount, rm0 composer, int changed) {
        ht colors = (ht) composer.j(kt.a);
        RowMeasurePolicy row = RowMeasurePolicies.a(zs.e, zb0.q, composer, 48);
        int hash = Long.hashCode(composer.T);
        vq1 locals = composer.l();
        ue1 modifier = zs.I(gc2.a.then(new NodeStyle.Background(colors.p, 0f, 0f, 0L)), 8.0F);
        composer.Z();
        if (composer.S) {
            composer.k(aw.b);
        } else {
            composer.j0();
        }
        j32.w(aw.e, composer, row);
        j32.w(aw.d, composer, locals);
        j32.w(aw.f, composer, Integer.valueOf(hash));
        j32.u(composer, aw.g);
        j32.w(aw.c, composer, modifier);
        Nodes.leaf(composer, Nodes.BUTTON, new UiNode.TextSpec("首页", 14, true, colors.a, 1, true, onHome), RowScope.a());
        Nodes.leaf(composer, Nodes.BUTTON, new UiNode.TextSpec(loggedIn ? "我的" : "登录", 14, true, colors.a, 1, true, onAccount), RowScope.a());
        composer.p(true);
    }

    /** A screen's body: the route card (SwitchedLambda 0) with the target's clicks, then the four slots. */
    public static void render(RouteLine route, DispatchTarget target, tr2 a, tr2 b, tr2 c, tr2 d, rm0 composer, int changed) {
        Function0 onRoute = () -> {
            target.onRouteClick();
            return Unit.INSTANCE;
        };
        Function0 onMode = () -> {
            target.onModeClick();
            return Unit.INSTANCE;
        };
        new SwitchedLambda(0, route, onRoute, onMode).g(composer, 0);
        for (tr2 slot : new tr2[] {a, b, c, d}) {
            slot.g(composer, 0);
        }
    }
}
