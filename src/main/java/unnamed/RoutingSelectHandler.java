/*
 * Builds the routing screen's lazy list again from the activity's state values on each call. The
 * list has an optional item keyed "status", one card per entry of MODES, and, in any mode but 0,
 * an item keyed "query" followed by the filtered apps. The search field writes each edit into
 * queryState, so the next build filters with the new text.
 */
package unnamed;

import kotlin.Unit;

import com.wireguard.android.activity.ManagedRoutingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Kind 16: the routing screen's list. The status line while it reads the line (or an error), the
 * three mode cards, and outside mode 0 the search field and the apps that match the query (only
 * the selected ones when the filter is on).
 */
public final class RoutingSelectHandler implements Function1<Object, Object> {
    /**
     * The order here is the order of the mode cards: 0, 1, 2.
     */
    static final List MODES = Arrays.asList(0, 1, 2);
    public final int kind;
    public final ManagedRoutingActivity activity;
    public final ComposeContainerView view;

    public RoutingSelectHandler(int kind, ManagedRoutingActivity activity, ComposeContainerView view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        String status = (String) activity.statusState.getValue();
        if (status != null && !status.isEmpty()) {
            scope.item("status", null, (Function3) (itemScope, composer, changed) -> {
                AppComposables.text(status, 12, false, true, (rm0) composer, 0, 0);
                return Unit.INSTANCE;
            });
        }
        scope.items(MODES.size(), null, null, new RoutingItemContent(MODES, view, activity));
        if (activity.getMode() != 0) {
            scope.item("query", null, (Function3) (itemScope, composer, changed) -> {
                SearchField.b((String) activity.queryState.getValue(), (String value) -> {
                    activity.queryState.setValue(value);
                    return Unit.INSTANCE;
                }, (rm0) composer);
                return Unit.INSTANCE;
            });
            // The query is trimmed and lowercased with Locale.ROOT, then matched as a substring of
            // the lowercased label or package name. For example "  Chr" matches the label
            // "Chrome", and an empty query keeps every app.
            String query = ((String) activity.queryState.getValue()).trim().toLowerCase(Locale.ROOT);
            boolean onlySelected = (Boolean) activity.filterState.getValue();
            ArrayList<RoutingEntry> shown = new ArrayList<>();
            for (Object item : (List) activity.itemsState.getValue()) {
                RoutingEntry entry = (RoutingEntry) item;
                // With the filter on, each build checks the current selection, so an app that is
                // unselected disappears on the next build.
                if (onlySelected && !activity.getSelection().contains(entry.packageName)) continue;
                if (!query.isEmpty() && !entry.label.toLowerCase(Locale.ROOT).contains(query)
                        && !entry.packageName.toLowerCase(Locale.ROOT).contains(query)) continue;
                shown.add(entry);
            }
            scope.items(shown.size(), null, null, new RoutingItemContent(shown, activity, view));
        }
        return Unit.INSTANCE;
    }
}
