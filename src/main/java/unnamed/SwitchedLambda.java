/*
 * A single two-argument lambda class whose variant picks one of several bodies, with first, second
 * and third holding the captured values each body casts to its own types. Variants 0 to 4 treat
 * the arguments as a composer and changed bits and build UI. These are a route card with two
 * clickable rows, a box whose modifier carries a size callback, two forwarding calls, and a themed
 * page fed by JSON parsed from state. Any other variant treats the arguments as floats and
 * performs one scroll step. Each variant must be constructed with matching captured types, since a
 * mismatch only surfaces as ClassCastException when g runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.z94e.instantlink.R;

import kotlin.jvm.internal.Ref;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedLambda implements zl0 {
    /**
     * Selects the body in g: 0 to 4 run their own cases, and every other value, including
     * negatives, runs the default scroll step.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchedLambda(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        // Wrapped so that any Throwable, including the checked JSONException from case 4, is
        // rethrown unchanged through sneakyThrow.
        try {
            int variant = this.variant;
            JSONObject parsed = null;
            hp empty = hw.a;
            // Never set to true, so in case 4 the skip test reduces to (changed & 3) != 2.
            boolean forced = false;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (variant) {
                case 0:
                    {
                        RouteLine route = (RouteLine) first;
                        Function0 onRouteClick = (Function0) second;
                        Function0 onModeClick = (Function0) third;
                        Composer composer = (Composer) arg0;
                        int changed = (Integer) arg1;
                        // When composer.O returns false, the whole card is skipped and
                        // composer.R() runs instead.
                        if (composer.O(changed & 1, (changed & 3) != 2)) {
                            rf arrangement = zs.c;
                            HorizontalBiasAlignment alignment = zb0.r;
                            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.a(arrangement, alignment, composer, 0);
                            // Each node repeats one sequence: take the hash from composer.T and
                            // the locals from composer.l(), prepare the modifier, call
                            // composer.Z(), then k(factory) when composer.S is set or j0()
                            // otherwise, then apply the policy, locals, hash and modifier setters.
                            // Every node opened this way is later matched by one composer.p(true).
                            int hash = Long.hashCode(composer.T);
                            vq1 locals = composer.l();
                            re1 modifier = re1.a;
                            ue1 columnModifier = gu.T(composer, modifier);
                            bw.c.getClass();
                            NodeFunction factory = aw.b;
                            composer.Z();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            NodeSetter setPolicy = aw.e;
                            SnapshotFactory.w(setPolicy, composer, columnPolicy);
                            NodeSetter setLocals = aw.d;
                            SnapshotFactory.w(setLocals, composer, locals);
                            Integer hashValue = hash;
                            NodeSetter setHash = aw.f;
                            SnapshotFactory.w(setHash, composer, hashValue);
                            KeyHashReconciler applyHash = aw.g;
                            SnapshotFactory.u(composer, applyHash);
                            NodeSetter setModifier = aw.c;
                            SnapshotFactory.w(setModifier, composer, columnModifier);
                            // fillWidth is the base of both clickable rows, combined with each
                            // row's own click handler.
                            FillElement fillWidth = gc2.a;
                            // Both clickable rows pass !route.busy to ku0.p, so they respond to
                            // route.busy identically.
                            ue1 routeModifier = zs.I(ku0.p(fillWidth, !route.busy, null, onRouteClick, 14), 16.0F);
                            VerticalBiasAlignment verticalCenter = zb0.q;
                            RowMeasurePolicy routeRow = RowMeasurePolicies.a(new SpacedArrangement(13.0F, new SpacedAlignment()), verticalCenter, composer, 54);
                            int routeHash = Long.hashCode(composer.T);
                            vq1 routeLocals = composer.l();
                            ue1 routeRowModifier = gu.T(composer, routeModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            SnapshotFactory.w(setPolicy, composer, routeRow);
                            SnapshotFactory.w(setLocals, composer, routeLocals);
                            // From here on, each node passes the hash, the hash setter and
                            // applyHash to HashCodeUtils.u in one call, instead of the two
                            // SnapshotFactory calls used for the outer column.
                            HashCodeUtils.u(routeHash, composer, setHash, composer, applyHash);
                            SnapshotFactory.w(setModifier, composer, routeRowModifier);
                            AppComposables.icon(R.drawable.home_globe, 36, composer, 48, 0);
                            ue1 textModifier = RowScope.a();
                            ColumnMeasurePolicy textColumn = ColumnMeasurePolicies.a(arrangement, alignment, composer, 0);
                            int textHash = Long.hashCode(composer.T);
                            vq1 textLocals = composer.l();
                            ue1 textColumnModifier = gu.T(composer, textModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            SnapshotFactory.w(setPolicy, composer, textColumn);
                            SnapshotFactory.w(setLocals, composer, textLocals);
                            HashCodeUtils.u(textHash, composer, setHash, composer, applyHash);
                            SnapshotFactory.w(setModifier, composer, textColumnModifier);
                            AppComposables.text("\u5f53\u524d\u7ebf\u8def", 10, false, true, composer, 3126, 4);
                            // route.name is drawn at size 14 with the bold-style flag, below the
                            // smaller label above it.
                            AppComposables.text(route.name, 14, true, false, composer, 432, 8);
                            // The first close ends the text column; the next close, after the
                            // trailing text, ends the route row.
                            composer.p(true);
                            AppComposables.text("\u203a", 20, false, true, composer, 3126, 4);
                            composer.p(true);
                            StaticProvidableCompositionLocal colors = kt.a;
                            // Drawn between the two rows with the B color read from the kt.a
                            // composition local.
                            ku0.g(null, 0.0F, ((ht) composer.j(colors)).B, composer, 0);
                            ue1 modeModifier = zs.I(ku0.p(fillWidth, !route.busy, null, onModeClick, 14), 16.0F);
                            // Uses zs.b in place of the spaced arrangement of the route row, and
                            // change bits 48 instead of 54.
                            RowMeasurePolicy modeRow = RowMeasurePolicies.a(zs.b, verticalCenter, composer, 48);
                            int modeHash = Long.hashCode(composer.T);
                            vq1 modeLocals = composer.l();
                            ue1 modeRowModifier = gu.T(composer, modeModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            SnapshotFactory.w(setPolicy, composer, modeRow);
                            SnapshotFactory.w(setLocals, composer, modeLocals);
                            HashCodeUtils.u(modeHash, composer, setHash, composer, applyHash);
                            SnapshotFactory.w(setModifier, composer, modeRowModifier);
                            // The icon is tinted with the s color from the same composition local
                            // and given gc2.f(modifier, 18.0F) as its modifier.
                            MaterialIcon.a(PainterResources.K(R.drawable.home_route, composer, 0), null, gc2.f(modifier, 18.0F),
                                    ((ht) composer.j(colors)).s, composer, 440, 0);
                            q42.b(composer, gc2.h(modifier, 9.0F));
                            long fontSize = q42.q(12);
                            // The label uses RowScope.a() as its modifier, the same call that
                            // sized the text column in the route row, and route.mode follows it.
                            MaterialText.b("\u4ee3\u7406\u6a21\u5f0f", RowScope.a(), 0L, fontSize, null, null, 0L, 0L, 0, false, 0, 0,
                                    null, composer, 24582, 0, 262124);
                            AppComposables.text(route.mode, 11, false, true, composer, 3120, 4);
                            q42.b(composer, gc2.h(modifier, 8.0F));
                            AppComposables.text("\u203a", 16, false, true, composer, 3126, 4);
                            // These two closes end the mode row and then the outer column,
                            // balancing the four nodes opened in this case.
                            composer.p(true);
                            composer.p(true);
                        } else {
                            composer.R();
                        }
                        return unit;
                    }
                case 1:
                    {
                        ue1 modifier = (ue1) first;
                        MutableState state = (MutableState) second;
                        ev content = (ev) third;
                        Composer composer = (Composer) arg0;
                        int changed = (Integer) arg1;
                        // Same skip rule as case 0: a false result from composer.O leads to
                        // composer.R().
                        if (composer.O(changed & 1, (changed & 3) != 2)) {
                            // The SizeChangedCallback wrapper is created once per slot and then reused, so the
                            // modifier keeps the same lambda instance across recompositions.
                            Object remembered = composer.L();
                            if (remembered == empty) {
                                remembered = new SizeChangedCallback(state, 0);
                                composer.g0(remembered);
                            }
                            // The stored SizeChangedCallback, which holds state, is combined with
                            // the caller's modifier by Objects2.D before the box node is built.
                            ue1 boxModifier = Objects2.D(modifier, (Function1) remembered);
                            MeasurePolicy boxPolicy = BoxHelpers.d(zb0.g, true);
                            int hash = Long.hashCode(composer.T);
                            vq1 locals = composer.l();
                            ue1 materializedModifier = gu.T(composer, boxModifier);
                            bw.c.getClass();
                            NodeFunction factory = aw.b;
                            composer.Z();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            SnapshotFactory.w(aw.e, composer, boxPolicy);
                            SnapshotFactory.w(aw.d, composer, locals);
                            Integer hashValue = hash;
                            SnapshotFactory.w(aw.f, composer, hashValue);
                            SnapshotFactory.u(composer, aw.g);
                            SnapshotFactory.w(aw.c, composer, materializedModifier);
                            // content is composed inside the box node, before p(true) closes it.
                            content.g(composer, 0);
                            composer.p(true);
                        } else {
                            composer.R();
                        }
                        return unit;
                    }
                case 2:
                    {
                        ue1 modifier = (ue1) first;
                        Alignment value = (Alignment) second;
                        ev content = (ev) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        MathUtils.b(modifier, value, content, composer, fv.k0(3079));
                        return unit;
                    }
                case 3:
                    {
                        ue1 modifier = (ue1) first;
                        tl2 value = (tl2) second;
                        ev content = (ev) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        // Same pattern as case 2, with fv.k0(385) passed as the change bits.
                        fv.h(modifier, value, content, composer, fv.k0(385));
                        return unit;
                    }
                case 4:
                    {
                        State state = (State) first;
                        String title = (String) second;
                        AccountPageActions action = (AccountPageActions) third;
                        Composer composer = (Composer) arg0;
                        int changed = (Integer) arg1;
                        if (composer.O(changed & 1, (changed & 3) != 2 ? true : forced)) {
                            // Parsing runs again only when composer.f reports that inviteJson
                            // changed or the slot read equals hw.a; otherwise the stored
                            // JSONObject is reused.
                            boolean jsonChanged = composer.f(((PageState) state.getValue()).inviteJson);
                            Object remembered = composer.L();
                            if (jsonChanged || remembered == empty) {
                                String json = ((PageState) state.getValue()).inviteJson;
                                // A null inviteJson stores null, and the page then receives a null
                                // JSONObject; malformed text throws JSONException, which leaves g.
                                if (json != null) {
                                    parsed = new JSONObject(json);
                                }
                                composer.g0(parsed);
                                remembered = parsed;
                            }
                            JSONObject parsedJson = (JSONObject) remembered;
                            // AccountPageContent receives variant 2 together with title, action,
                            // the parsed JSON and the state, wrapped by fv.g0 and passed to
                            // AppComposables.theme.
                            AppComposables.theme(fv.g0(-1187934888, new AccountPageContent(title, action, parsedJson, state, 2), composer), composer, 6);
                        } else {
                            composer.R();
                        }
                        return unit;
                    }
                default:
                    {
                        Ref.FloatRef offsetRef = (Ref.FloatRef) first;
                        ScrollingLogic scrollState = (ScrollingLogic) second;
                        ScrollingScope scrollScope = (ScrollingScope) third;
                        // Scroll step: the request is value minus offsetRef.element, and only the
                        // consumed amount is added back. For example, with element at 10 and value at 25
                        // the request is 15, and if 12 is consumed element becomes 22.
                        float value = (Float) arg0;
                        ((Float) arg1).getClass();
                        // arg1 is cast but unused. The request is sent through scrollState.d and
                        // then h before reaching the scroll call.
                        long delta = scrollState.h(scrollState.d(value - offsetRef.element));
                        ScrollingLogic target = scrollScope.a;
                        // The scroll runs against scrollScope.a with its k field and mode 1; what
                        // comes back is converted by g and d into the float added to element.
                        float consumed = scrollState.d(scrollState.g(target.c(target.k, delta, 1)));
                        offsetRef.element += consumed;
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * unusedFlags is ignored; this overload fills the same three fields as the main constructor,
     * with the modifier first.
     */
    public SwitchedLambda(ue1 modifier, Object value, ev content, int unusedFlags, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = value;
        this.third = content;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
