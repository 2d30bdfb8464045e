/*
 * Builds the routing screen's Compose content from kinds of this class that each create the next
 * with the same activity and container view. Every kind passes bits of its int argument to
 * composer.O and works only when that returns true, else it calls composer.R. Kind 0 reads the
 * activity's current and saved mode and selection plus isSaving on each run, deriving an
 * unsaved-changes flag, the summary text, and the button label and enabled state. Its select and
 * save handlers are rebuilt when composer.h is true for a captured object or L returns hw.a, and
 * otherwise reused from L.
 */
package unnamed;

import com.wireguard.android.activity.ManagedRoutingActivity;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 2 builds the outer scaffold and places kind 0. kind 1 wraps kind 2 in AppComposables.theme. kind 0 is the
 * column with the app list, summary and save button.
 */
public final class RoutingScreenContent implements Function2 {
    /**
     * Values other than 0 and 1 take the default branch, which is kind 2 as built here.
     */
    public final int kind;
    public final ManagedRoutingActivity activity;
    public final ComposeContainerView containerView;

    public RoutingScreenContent(ManagedRoutingActivity managedRoutingActivity, ComposeContainerView composeContainerView, int i) {
        this.kind = i;
        this.activity = managedRoutingActivity;
        this.containerView = composeContainerView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        boolean z;
        Unit unit = Unit.INSTANCE;
        ComposeContainerView composeContainerView2 = this.containerView;
        ManagedRoutingActivity managedRoutingActivity3 = this.activity;
        boolean z2 = false;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    ue1 padded = zs.J(gc2.c, 23.0f, 16.0f);
                    ColumnMeasurePolicy column = ColumnMeasurePolicies.a(zs.c, zb0.r, composer2, 0);
                    int hashCode = Long.hashCode(composer2.T);
                    vq1 l = composer2.l();
                    ue1 t = gu.T(composer2, padded);
                    bw.c.getClass();
                    NodeFunction uwVar = aw.b;
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(uwVar);
                    } else {
                        composer2.j0();
                    }
                    j32.w(aw.e, composer2, column);
                    j32.w(aw.d, composer2, l);
                    Integer integer = hashCode;
                    j32.w(aw.f, composer2, integer);
                    j32.u(composer2, aw.g);
                    j32.w(aw.c, composer2, t);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    SpacedArrangement tfVar = new SpacedArrangement(12.0f, new SpacedAlignment());
                    // The single | runs both h calls on every pass; either one being true forces a
                    // new select handler.
                    boolean h = composer2.h(managedRoutingActivity3) | composer2.h(composeContainerView2);
                    Object L = composer2.L();
                    hp empty = hw.a;
                    if (h || L == empty) {
                        L = new RoutingSelectHandler(16, managedRoutingActivity3, composeContainerView2);
                        composer2.g0(L);
                    }
                    fv.k(24576, 494, null, tfVar, null, null, (Function1) L, composer2, null, weight, null, false);
                    // unsaved changes: another mode, or another app selection while apps are picked
                    if (managedRoutingActivity3.getMode() != managedRoutingActivity3.savedMode || (managedRoutingActivity3.getMode() != 0 && !Intrinsics.areEqual(managedRoutingActivity3.getSelection(), managedRoutingActivity3.savedSelection))) {
                        // Example: mode 0 with savedMode 0 never counts as changed, whatever the
                        // selection; mode 1 with savedMode 1 counts only when the selections are
                        // not equal by areEqual.
                        z2 = true;
                    }
                    // Mode 0 shows a fixed note; other modes embed getSelection().size() in the
                    // summary.
                    if (managedRoutingActivity3.getMode() == 0) {
                        str = "作用于当前线路 · 下次连接生效";
                    } else {
                        str = StringTemplates.concat("已选择 ", managedRoutingActivity3.getSelection().size(), " 个应用 · 至少选择一个");
                    }
                    // str is reused: after this call it is overwritten with the button label.
                    AppComposables.text(str, 11, false, true, composer2, 3120, 4);
                    // Saving takes priority over unsaved changes; with neither, the saved label
                    // shows.
                    if (managedRoutingActivity3.isSaving()) {
                        str = "正在保存…";
                    } else if (z2) {
                        str = "保存并返回";
                    } else {
                        str = "已保存";
                    }
                    boolean y = managedRoutingActivity3.isSaving();
                    composeContainerView2.getBaseline();
                    // Example: mode 1, savedMode 0 and an empty selection give z2 true but z
                    // false, and z stays false until an app is picked.
                    if (z2 && (managedRoutingActivity3.getMode() == 0 || !((Collection) managedRoutingActivity3.getSelection()).isEmpty())) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // Only composer.h on the activity decides here, since the save handler
                    // captures only the activity.
                    boolean h2 = composer2.h(managedRoutingActivity3);
                    Object L2 = composer2.L();
                    if (h2 || L2 == empty) {
                        RoutingSaveHandler saveHandler = new RoutingSaveHandler(managedRoutingActivity3, 1);
                        composer2.g0(saveHandler);
                        L2 = saveHandler;
                    }
                    // isSaving goes in as the second argument and z as the third, alongside the
                    // label.
                    AppComposables.button(str, y, z, false, (Function0) L2, composer2, 0, 8);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(1 & intValue, (intValue & 3) != 2)) {
                    // A new kind 2 instance is created on each run and passed through fv.g0 into
                    // the theme.
                    AppComposables.theme(fv.g0(1814636024, new RoutingScreenContent(managedRoutingActivity3, composeContainerView2, 2), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    // The surface takes n from the ht read through composer3.j(kt.a), with a new
                    // kind 0 instance as content via fv.g0.
                    MaterialSurface.a(null, null, ((ht) composer3.j(kt.a)).n, null, fv.g0(-171859779, new RoutingScreenContent(managedRoutingActivity3, composeContainerView2, 0), composer3), composer3, 12582912, 123);
                } else {
                    composer3.R();
                }
                return unit;
            }
        }
    }
}
