/*
 * Renders RewardRuleContent inside a ComposeContainerView under Robolectric and reads its output
 * back by walking the resulting View tree. The first test gives a button's click handler the job
 * of flipping a CacheState, so the card is rebuilt with the new eligibility and a reset line
 * appears between the rules and the button. The second test pins the default time zone to UTC to
 * check how an offset reset time is converted for display. Each assertion follows an idle of the
 * main looper, because composition and recomposition run as posted main-thread work. find and
 * texts are the depth-first walkers both tests share.
 */
package unnamed;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardRuleContentTest {
    @Test
    public void rulesCardShowsResetLineOnceEligible() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts false and is read inside the content lambda, so writing it from the button
        // callback makes the card compose again with the new value.
        CacheState eligible = SnapshotFactory.stateOf(false);
        // A next_reset_at that cannot be parsed as a time; the test expects the reset line to show
        // the 待确认 fallback rather than fail.
        JSONObject resetInfo = new JSONObject().put("next_reset_at", "not a time");
        ComposeContainerView view = new ComposeContainerView(activity);
        view.setContent(new ComposeContent(1, true, (zl0) (composer, changed) -> {
            // Eligibility is read from the state on every composition, which is how the card picks
            // up the value the click sets.
            new RewardRuleContent(resetInfo, false, (Boolean) eligible.getValue()).d(ColumnScopeInstance.a, composer, 0);
            // Clicking this button is the only place eligible is set to true.
            AppComposables.button("领取", false, true, false, () -> {
                eligible.setValue(true);
                return Unit.INSTANCE;
            }, (rm0) composer, 0, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Before eligibility only three texts exist, the title, the rule sentence and the button
        // label, so no reset line is rendered yet.
        assertEquals(Arrays.asList("签到奖励规则", "奖励延长授权有效期，断开 VPN 也计时。已到期则从领取时起算。", "领取"), texts(view));

        // find returns the first Button reached depth-first, which here is the one whose callback
        // sets eligible.
        find(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once eligible, the reset line sits at index 2, ahead of the button label, and the
        // unparseable time yields the fallback text after the line break.
        assertEquals("下次重置（本机时间）\n待确认", texts(view).get(2));
    }

    @Test
    public void resetTimeIsShownInTheDeviceZone() throws Exception {
        // The default zone is process-wide, so it is saved here and restored in finally to keep
        // UTC from leaking into later tests.
        java.util.TimeZone saved = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Worked case: midnight at +08:00 is 16:00 UTC on the previous day, so the expected
            // text reads 2026-12-16 16:00.
            JSONObject resetInfo = new JSONObject().put("next_reset_at", "2026-12-17T00:00:00+08:00");
            ComposeContainerView view = new ComposeContainerView(activity);
            view.setContent(new ComposeContent(1, true, (zl0) (composer, changed) ->
                    new RewardRuleContent(resetInfo, true, false).d(ColumnScopeInstance.a, composer, 0)));
            activity.setContentView(view);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("下次重置（本机时间）\n2026-12-16 16:00", texts(view).get(2));
        } finally {
            java.util.TimeZone.setDefault(saved);
        }
    }

    /**
     * Returns the first Button in pre-order, or null when the subtree has none; for a view that is
     * not a ViewGroup the loop condition fails at once.
     */
    private static Button find(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView, parent before children, so list indexes follow layout
     * order; Button extends TextView, so button labels are included.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
