/*
 * Composes the text of one routing mode card: a column with a bold 14 title over an 11
 * explanation, both chosen by mode.
 */
package unnamed;

import kotlin.Unit;

import com.wireguard.android.activity.ManagedRoutingActivity;

/** The title and explanation inside a mode card. */
public final class ModeCardContent implements zl0 {
    public final ManagedRoutingActivity activity;
    public final int mode;

    public ModeCardContent(ManagedRoutingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            EntryCardContent.column(composer, zs.I(re1.a, 14.0f));
            // Mode 0 means all apps and 1 only the selected apps; any other value, for example 2,
            // falls to the third text, selected apps excluded.
            AppComposables.text(mode == 0 ? "全部应用" : mode == 1 ? "仅选中的应用" : "选中的应用除外", 14, true, false, composer, 0, 0);
            AppComposables.text(mode == 0 ? "所有应用都经过当前线路" : mode == 1 ? "只有选中的应用经过当前线路" : "选中的应用不经过当前线路，其他应用都经过", 11, false, true, composer, 0, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
