/*
 * Composable body for a column that always shows a title and a rules line. When resetInfo is
 * present and the state is expired or eligible, it also shows the next reset time from the
 * next_reset_at field. The timestamp is parsed as an ISO offset date-time, moved to the system
 * default zone and formatted as yyyy-MM-dd HH:mm in the default locale. A value that cannot be
 * turned into text falls back to a fixed placeholder label.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONObject;

public final class RewardRuleContent implements Function3 {
    public final JSONObject resetInfo;
    public final boolean isExpired;
    public final boolean isEligible;

    public RewardRuleContent(JSONObject resetInfo, boolean isExpired, boolean isEligible) {
        this.resetInfo = resetInfo;
        this.isExpired = isExpired;
        this.isEligible = isEligible;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ColumnScopeInstance composeScope = (ColumnScopeInstance) obj;
        rm0 composer = (rm0) obj2;
        int intValue = (Integer) obj3;
        composeScope.getClass();
        // Content is emitted unless intValue & 17 is exactly 16. For example, 16 takes the else
        // branch, while 0 or 17 emit the texts.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            AppComposables.text("签到奖励规则", 14, true, false, composer, 438, 8);
            AppComposables.text("奖励延长授权有效期，断开 VPN 也计时。已到期则从领取时起算。", 12, false, true, composer, 3126, 4);
            JSONObject jSONObject = this.resetInfo;
            // When resetInfo is null, or the state is neither expired nor eligible, only the two
            // fixed texts appear, under a different group key.
            if (jSONObject == null || (!this.isExpired && !this.isEligible)) {
                composer.W(377900916);
            } else {
                composer.W(2090502969);
                String optString = jSONObject.optString("next_reset_at");
                Object str = null;
                if (optString != null) {
                    // Any parse or format failure is captured as Failure and then replaced by the
                    // fallback text, so a malformed timestamp never throws.
                    try {
                        str = OffsetDateTime.parse(optString).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.getDefault()));
                    } catch (Throwable th) {
                        str = new Failure(th);
                    }
                }
                if (str instanceof Failure) {
                    str = null;
                }
                if (str == null) {
                    str = "待确认";
                }
                AppComposables.text("下次重置（本机时间）\n" + str, 11, false, true, composer, 3120, 4);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
