/*
 * Builds the check-in page as a vertical layout holding one Compose view. bind stores the server's
 * JSON, the loading flags and a status text together in one state object. On each composition,
 * content reads what bind last stored and draws the day's card, the reward rules, an optional
 * status line and two buttons whose clicks run the callbacks given at construction. Until bind is
 * first called, content draws nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.widget.LinearLayout;

import org.json.JSONObject;

/** The check-in page: the day's card, the reward rules and the claim and refresh buttons. */
public final class CheckinView extends LinearLayout {
    public final Function0 onBack;
    public final Function0 onClaim;
    public final Function0 onRefresh;
    private final CacheState state = SnapshotFactory.stateOf(null);

    public CheckinView(Context context, Function0 onBack, Function0 onClaim, Function0 onRefresh) {
        super(context);
        this.onBack = onBack;
        this.onClaim = onClaim;
        this.onRefresh = onRefresh;
        setOrientation(VERTICAL);
        ComposeContainerView view = new ComposeContainerView(context);
        view.setViewCompositionStrategy(CompositionStrategy.DEFAULT);
        view.setContent(new ComposeContent(1236235164, true, (zl0) this::content));
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows data (the server's check-in JSON, null before it is read) with the loading flags and status. */
    public void bind(JSONObject data, boolean loading, boolean forced, String status) {
        // Packs the values into one array so that a single state write replaces them together;
        // content reads them back by index.
        state.setValue(new Object[]{data, loading, forced, status});
    }

    private Object content(Object composerArg, Object changed) {
        rm0 composer = (rm0) composerArg;
        Object[] shown = (Object[]) state.getValue();
        if (shown == null) return kotlin.Unit.INSTANCE;
        JSONObject data = (JSONObject) shown[0];
        boolean loading = (Boolean) shown[1];
        String status = (String) shown[3];
        // claimed is false while data is null, so before the first load the claim button reads as
        // unclaimed and stays disabled.
        boolean claimed = data != null && data.optBoolean("claimed_today");
        new DailyCheckInCard(claimed, data, data != null && data.optInt("minutes") > 0, data, new CheckinRulesState(loading))
                .d(ColumnScopeInstance.a, composer, 0);
        new RewardRuleContent(data, false, !claimed).d(ColumnScopeInstance.a, composer, 0);
        if (!status.isEmpty()) AppComposables.text(status, 12, false, true, composer, 0, 0);
        // Claim is enabled only when nothing is loading, data is present and today's reward is
        // unclaimed; refresh needs only loading to be false.
        AppComposables.button(claimed ? "今日已领取" : "领取今日奖励", loading, !loading && data != null && !claimed, false, onClaim, composer, 0, 0);
        AppComposables.button("刷新状态", false, !loading, true, onRefresh, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
