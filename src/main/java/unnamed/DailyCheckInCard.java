/*
 * Composes a daily check-in card: a title that depends on claimedToday, then either a large
 * minutes figure or a status line, then a fixed footer. The minutes figure comes from awardData
 * once today's award is claimed and from fallbackData before that.
 */
package unnamed;

import kotlin.Unit;

import org.json.JSONObject;

public final class DailyCheckInCard implements Function3 {
    public final boolean claimedToday;
    public final JSONObject awardData;
    public final boolean hasAwardData;
    public final JSONObject fallbackData;
    public final CheckinRulesState rulesState;

    public DailyCheckInCard(boolean claimedToday, JSONObject awardData, boolean hasAwardData, JSONObject fallbackData, CheckinRulesState rulesState) {
        this.claimedToday = claimedToday;
        this.awardData = awardData;
        this.hasAwardData = hasAwardData;
        this.fallbackData = fallbackData;
        this.rulesState = rulesState;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope scope = (ComposeScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        scope.getClass();
        // When composer.O returns false, the body is skipped and composer.R() is called instead.
        if (!composer.O(changed & 1, (changed & 17) != 16)) {
            composer.R();
        } else {
            String title = this.claimedToday ? "今日已领取" : "今日奖励";
            AppComposables.text(title, 12, false, true, composer, 3120, 4);
            JSONObject award;
            // The figure is shown only when awardData is present and either flag is set; every
            // other combination falls through to the status branch.
            if ((award = this.awardData) != null && (this.hasAwardData || this.claimedToday)) {
                // Each branch opens a group with its own key and closes it with p(false) before
                // the footer, so the groups stay balanced whichever branch runs.
                composer.W(146455082);
                Integer minutes;
                if (this.claimedToday) {
                    // optInt returns 0 when the key is missing or not numeric, so a claimed award
                    // without the field shows 0 minutes.
                    minutes = award.optInt("awarded_minutes");
                } else {
                    JSONObject fallback = this.fallbackData;
                    if (fallback == null) {
                        minutes = null;
                    } else {
                        minutes = fallback.optInt("minutes");
                    }
                }

                StringBuilder text = new StringBuilder();
                text.append(minutes);
                text.append(" 分钟");
                AppComposables.text(text.toString(), 32, true, false, composer, 432, 8);
                composer.p(false);
            } else {
                composer.W(146459334);
                // Precedence: rulesState.loading wins, then a non-null award, otherwise this default
                // text.
                String status = "暂时无法读取签到";
                if (this.rulesState.loading) {
                    status = "正在读取签到规则…";
                } else if (award != null) {
                    status = "签到活动暂未开启";
                }

                AppComposables.text(status, 16, true, false, composer, 432, 8);
                composer.p(false);
            }

            // The footer text is drawn on every composed pass, after either branch.
            AppComposables.text("每天一次 · 北京时间 00:00 重置", 11, false, true, composer, 3126, 4);
        }

        return Unit.INSTANCE;
    }
}
