/*
 * Draws one routing app entry as a Compose column with its label, its package name and a selected
 * or unselected line. Clicking the column toggles the package in the activity's selection. toggle
 * never edits the current set: it writes a new copy to selectionState. Clicks have no effect while
 * the activity is saving.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.wireguard.android.activity.ManagedRoutingActivity;

import java.util.LinkedHashSet;
import java.util.Set;

/** An app row inside its card: name, package and whether it is selected; a click toggles it. */
public final class EntryCardContent implements zl0 {
    public final ManagedRoutingActivity activity;
    public final AbstractComposeView view;
    public final RoutingEntry entry;

    public EntryCardContent(ManagedRoutingActivity activity, AbstractComposeView view, RoutingEntry entry) {
        this.activity = activity;
        this.view = view;
        this.entry = entry;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            boolean selected = activity.getSelection().contains(entry.packageName);
            // The click is enabled only while not saving. toggle checks isSaving again when it
            // runs.
            column(composer, zs.I(ku0.p(gc2.a, !activity.isSaving(), null, (Function0) this::toggle, 14), 12.0f));
            AppComposables.text(entry.label, 14, true, false, composer, 0, 0);
            AppComposables.text(entry.packageName, 11, false, true, composer, 0, 0);
            // The last two flags are opposites: a selected entry passes true then false, an
            // unselected one false then true.
            AppComposables.text(selected ? "已选择" : "未选择", 11, selected, !selected, composer, 0, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }

    private Object toggle() {
        if (!activity.isSaving()) {
            // Copying into a new LinkedHashSet gives the state a different object and keeps the
            // existing order of the packages.
            Set selection = new LinkedHashSet(activity.getSelection());
            // remove returns false when the package was absent. The same call therefore unselects
            // a present package or, through add, selects an absent one.
            if (!selection.remove(entry.packageName)) {
                selection.add(entry.packageName);
            }
            activity.selectionState.setValue(selection);
        }
        return Unit.INSTANCE;
    }

    /** Opens a column node with the given modifier; the caller closes it with p(true). */
    static void column(rm0 composer, ue1 modifier) {
        ColumnMeasurePolicy policy = ColumnMeasurePolicies.a(zs.c, zb0.r, composer, 0);
        composer.Z();
        if (composer.S) {
            composer.k(aw.b);
        } else {
            composer.j0();
        }
        j32.w(aw.e, composer, policy);
        j32.w(aw.c, composer, modifier);
    }
}
