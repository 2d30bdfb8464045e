/*
 * Composable content for session statistics, in two modes chosen by kind. Kind 0 emits one row
 * that holds three columns of equal weight. Each column shows a label and then a value, taken in
 * turn from the connected time, downloaded and uploaded fields and passed 10 and 16 respectively.
 * Kind 1 draws only the summary string, with q42.q(11) as its size argument. Both modes emit
 * nothing when the masked changed bits equal 16 under mask 17.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TransferStatsContent implements Function3 {
    public final int kind;
    public final SessionStats speedInfo;

    public TransferStatsContent(SessionStats stats, int i) {
        this.kind = i;
        this.speedInfo = stats;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = false;
        SessionStats stats = this.speedInfo;
        switch (i) {
            case 0:
                ColumnScopeInstance composeScope = (ColumnScopeInstance) obj;
                rm0 composer = (rm0) obj2;
                int intValue2 = (Integer) obj3;
                composeScope.getClass();
                if (composer.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    FillElement rowModifier = gc2.a;
                    RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(zs.e, zb0.p, composer, 6);
                    // The row's hash, locals and modifier are gathered before composer.Z so they
                    // can be written straight after the node step that follows it.
                    int i2 = Long.hashCode(composer.T);
                    vq1 locals = composer.l();
                    ue1 modifier = gu.T(composer, rowModifier);
                    bw.c.getClass();
                    NodeFunction factory = aw.b;
                    composer.Z();
                    // When composer.S is true, the node goes through composer.k(factory);
                    // otherwise composer.j0() is called. Either path is followed by the same five
                    // j32 calls, so both receive identical policy, locals, hash and modifier
                    // values.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    j32.w(aw.e, composer, rowPolicy);
                    j32.w(aw.d, composer, locals);
                    j32.w(aw.f, composer, Integer.valueOf(i2));
                    j32.u(composer, aw.g);
                    j32.w(aw.c, composer, modifier);
                    // This W group is matched by the p(false) after the loop. The p(true) after
                    // that matches the row's earlier Z call, so the two must stay in this order.
                    composer.W(290763556);
                    // Three label/value pairs in fixed order; each becomes a column with LayoutWeightElement(1.0f,
                    // true) as its modifier.
                    for (Pair entry : CollectionsKt.listOf(new Pair[]{new Pair("连接时长", stats.connectedTime), new Pair("本次下载", stats.downloaded), new Pair("本次上传", stats.uploaded)})) {
                        String str = (String) entry.getFirst();
                        String str2 = (String) entry.getSecond();
                        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.a(zs.c, zb0.r, composer, 0);
                        // Each column repeats the row's steps with its own hash, locals and
                        // weighted modifier, and the p(true) at the end of the loop body matches
                        // that column's Z.
                        int i3 = Long.hashCode(composer.T);
                        vq1 locals2 = composer.l();
                        ue1 modifier2 = gu.T(composer, new LayoutWeightElement(1.0f, true));
                        bw.c.getClass();
                        NodeFunction factory2 = aw.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory2);
                        } else {
                            composer.j0();
                        }
                        j32.w(aw.e, composer, columnPolicy);
                        j32.w(aw.d, composer, locals2);
                        j32.w(aw.f, composer, Integer.valueOf(i3));
                        j32.u(composer, aw.g);
                        j32.w(aw.c, composer, modifier2);
                        AppComposables.text(str, 10, false, true, composer, 3120, 4);
                        AppComposables.text(str2, 16, true, false, composer, 432, 8);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
                composer.R();
                return unit;
            default:
                RowScope scope = (RowScope) obj;
                rm0 composer2 = (rm0) obj2;
                int intValue3 = (Integer) obj3;
                scope.getClass();
                // z starts false and becomes true unless the masked bits equal 16. For example,
                // intValue3 of 17 gives true, and 16 gives false.
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (composer2.O(intValue3 & 1, z)) {
                    // Only stats.summary and the q42.q(11) value vary here; every other argument
                    // to MaterialText.b is a constant or null.
                    MaterialText.b(stats.summary, null, 0L, q42.q(11), null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262126);
                    return unit;
                }
                composer2.R();
                return unit;
        }
    }
}
