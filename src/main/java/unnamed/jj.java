package unnamed;

import org.json.JSONObject;

/** An account sub-page's content, drawn from its page state (z1) and the parsed invite JSON. */
public final class jj implements zl0 {
    public final String page;
    public final p61 action;
    public final JSONObject invite;
    public final bf2 state;
    public final int kind;

    public jj(String page, p61 action, JSONObject invite, bf2 state, int kind) {
        this.page = page;
        this.action = action;
        this.invite = invite;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        rm0 composer = (rm0) composerArg;
        z1 shown = (z1) state.getValue();
        switch (page) {
            case "account":
            case "authorization": {
                if (shown.b != null) c6.i(String.valueOf(shown.b.second), 16, true, false, composer, 0, 0);
                if (!shown.d.isEmpty()) c6.i(shown.d, 12, false, true, composer, 0, 0);
                CachedAuth auth = shown.c;
                if (auth != null) {
                    Integer days = CachedAuths.daysLeft(auth, System.currentTimeMillis());
                    c6.i(auth.status.expired ? "授权已到期" : days != null ? "授权剩余 " + days + " 天" : "授权有效", 14, true, false, composer, 0, 0);
                    if (auth.status.expiresAt != null) c6.i("到期时间 " + auth.status.expiresAt, 12, false, true, composer, 0, 0);
                    if (page.equals("authorization")) {
                        c6.i("设备 " + auth.status.deviceCount + (auth.status.maxDevices != null ? " / " + auth.status.maxDevices : ""), 12, false, true, composer, 0, 0);
                    }
                }
                c6.e("刷新", false, true, true, () -> {
                    action.load(true);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
                break;
            }
            case "invite":
            case "referral": {
                if (!shown.h.isEmpty()) c6.i(shown.h, 12, false, true, composer, 0, 0);
                if (invite != null) {
                    c6.i(invite.optString("code"), 20, true, false, composer, 0, 0);
                    c6.i("已邀请 " + invite.optInt("invited_count") + " 人", 12, false, true, composer, 0, 0);
                }
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
