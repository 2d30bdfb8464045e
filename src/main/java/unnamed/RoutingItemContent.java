/*
 * Lazy-list item content for a routing screen, in two modes fixed by the constructor: kind 0 for
 * (List, view, activity) and kind 1 for (ArrayList, activity, view). Each call reads the item
 * index from the second argument and folds extra bits into the fourth argument before deciding
 * whether to emit anything. Mode 0 treats items as integer mode values. For each one it draws a
 * clickable surface that is highlighted when the value equals the activity's current mode and
 * disabled while the activity is saving. Mode 1 treats items as RoutingEntry objects and draws a
 * card for each.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.wireguard.android.activity.ManagedRoutingActivity;
import com.z94e.instantlink.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class RoutingItemContent implements Function4 {
    public final int kind;
    public final List items;
    public final ManagedRoutingActivity activity;
    public final AbstractComposeView view;

    public RoutingItemContent(List list, AbstractComposeView view, ManagedRoutingActivity managedRoutingActivity) {
        this.kind = 0;
        this.items = list;
        this.view = view;
        this.activity = managedRoutingActivity;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AbstractComposeView view = this.view;
        ManagedRoutingActivity managedRoutingActivity = this.activity;
        List list = this.items;
        int i2 = 16;
        int i3 = 2;
        boolean z2 = false;
        switch (i) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                rm0 composer = (rm0) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If neither bit of mask 6 is set, 4 is added when composer.f(itemScope) is true
                // and 2 otherwise. Mask 48 then does the same for the index, adding 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(itemScope) ? 4 : i3;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : i2;
                }
                // Emission is skipped only when intValue2 & 147 equals 146. For example, 146
                // skips, while 147 proceeds.
                if (!composer.O(intValue2 & 1, (intValue2 & 147) != 146)) {
                    composer.R();
                    return unit;
                }
                // The element at the index is the mode value that this card stands for and that a
                // click selects.
                int intValue3 = ((Number) list.get(intValue)).intValue();
                composer.W(-828298007);
                view.getBaseline();
                boolean enabled = !managedRoutingActivity.isSaving();
                long containerColor;
                // The selected card takes the home_tile colour resource for its fill. Other cards
                // take a colour read through composer.j(kt.a).
                if (managedRoutingActivity.getMode() == intValue3) {
                    composer.W(666021009);
                    containerColor = ColorResources.h(R.color.home_tile, composer);
                } else {
                    composer.W(666023032);
                    containerColor = ((ht) composer.j(kt.a)).p;
                }
                composer.p(false);
                RoundedCornerShape shape = RoundedCornerShapes.a(12.0f);
                long borderColor;
                // The same selected test switches the one-pixel border colour, so fill and border
                // always change together.
                if (managedRoutingActivity.getMode() == intValue3) {
                    composer.W(666030776);
                    borderColor = ((ht) composer.j(kt.a)).a;
                } else {
                    composer.W(666032031);
                    borderColor = ((ht) composer.j(kt.a)).B;
                }
                composer.p(false);
                BorderStroke border = new BorderStroke(1.0f, borderColor);
                // The click handler is rebuilt only when the activity or the mode value has
                // changed, or when the stored value equals hw.a. Otherwise the stored
                // ModeSelectAction is reused across recompositions.
                boolean changed = composer.h(managedRoutingActivity) | composer.d(intValue3);
                Object onClick = composer.L();
                if (changed || onClick == hw.a) {
                    onClick = new ModeSelectAction(managedRoutingActivity, intValue3);
                    composer.g0(onClick);
                }
                MaterialSurface.b((Function0) onClick, null, enabled, shape, containerColor, 0L, 0.0f, border, null, fv.g0(309165468, new ModeCardContent(managedRoutingActivity, intValue3), composer), composer, 0, 738);
                composer.p(false);
                return unit;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                rm0 composer2 = (rm0) obj3;
                int intValue5 = ((Number) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer2.f(itemScope2) ? 4 : i3;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer2.d(intValue4) ? 32 : 16;
                }
                // This is the same skip rule as mode 0, written through z2: masked bits of 146
                // skip, and anything else emits.
                if ((intValue5 & 147) != 146) {
                    z2 = true;
                }
                if (!composer2.O(intValue5 & 1, z2)) {
                    composer2.R();
                    return unit;
                }
                // Only the second constructor sets kind 1, and it takes an ArrayList, so this cast
                // matches the stored list.
                RoutingEntry entry = (RoutingEntry) ((ArrayList) list).get(intValue4);
                composer2.W(-1558375388);
                MaterialSurface.a(null, RoundedCornerShapes.a(12.0f), ((ht) composer2.j(kt.a)).p, null, fv.g0(-340757131, new EntryCardContent(managedRoutingActivity, view, entry), composer2), composer2, 12582912, 121);
                composer2.p(false);
                return unit;
        }
    }

    public RoutingItemContent(ArrayList arrayList, ManagedRoutingActivity managedRoutingActivity, AbstractComposeView view) {
        this.kind = 1;
        this.items = arrayList;
        this.activity = managedRoutingActivity;
        this.view = view;
    }
}
