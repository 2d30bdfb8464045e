/*
 * Draws one account sub-page, chosen by its page name, from the current PageState and the invite
 * JSON, and connects each button to a ManagedActionHandler built over the same AccountPage. The
 * kind 0 page-action and kind 1 screen handlers are built once per call; the copy, share and
 * friend-code handlers are built only on the pages that use them. On every path, each W call below
 * is paired with a p(false).
 */
package unnamed;

import androidx.compose.runtime.State;
import org.json.JSONObject;

/**
 * An account sub-page's content, drawn from its page state (PageState) and the parsed invite JSON. Its
 * actions go through the page's ManagedActionHandler kinds: 0 page actions, 1 other screens,
 * 2 the friend code draft, 3 copy and 4 share the friend code.
 */
public final class AccountPageContent implements zl0 {
    public final String page;
    public final AccountPageActions action;
    public final JSONObject invite;
    public final State state;
    public final int kind;

    public AccountPageContent(String page, AccountPageActions action, JSONObject invite, State state, int kind) {
        this.page = page;
        this.action = action;
        this.invite = invite;
        this.state = state;
        this.kind = kind;
    }

    /**
     * W gets 1 or 0 from shown, and p(false) follows either way, so the calls stay paired whether
     * or not the line is drawn.
     */
    private static void text(boolean shown, String text, int sp, boolean bold, boolean muted, rm0 composer) {
        composer.W(shown ? 1 : 0);
        if (shown) AppComposables.text(text, sp, bold, muted, composer, 0, 0);
        composer.p(false);
    }

    private static void button(String label, boolean busy, boolean enabled, ManagedActionHandler handler, String arg, rm0 composer) {
        AppComposables.button(label, busy, enabled, true, () -> handler.invoke(arg), composer, 0, 0);
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        rm0 composer = (rm0) composerArg;
        // action must be an AccountPage and the state's value must be a PageState, or these casts
        // throw.
        AccountPage host = (AccountPage) action;
        PageState shown = (PageState) state.getValue();
        ManagedActionHandler pageAction = new ManagedActionHandler(host, 0);
        ManagedActionHandler openScreen = new ManagedActionHandler(host, 1);
        boolean signedIn = shown.accountKey != null;
        // The page name's hash goes to W, and the p(false) after the switch pairs with it; every
        // case, an unknown page included, breaks to that call.
        composer.W(page.hashCode());
        switch (page) {
            case "account":
            case "authorization": {
                // The name is chosen before text is called because its arguments are built even
                // when the line is hidden, and accountKey is null when signed out.
                text(signedIn, signedIn ? String.valueOf(shown.accountKey.second) : "", 16, true, false, composer);
                text(!shown.status.isEmpty(), shown.status, 12, false, true, composer);
                CachedAuth auth = shown.cachedAuth;
                composer.W(auth != null ? 1 : 0);
                if (auth != null) {
                    Integer days = CachedAuths.daysLeft(auth, System.currentTimeMillis());
                    // An expired authorization takes precedence over the day count; when daysLeft
                    // gives null, the line reads simply as valid.
                    AppComposables.text(auth.status.expired ? "授权已到期" : days != null ? "授权剩余 " + days + " 天" : "授权有效", 14, true, false, composer, 0, 0);
                    text(auth.status.expiresAt != null, "到期时间 " + auth.status.expiresAt, 12, false, true, composer);
                    // The device count appears only on the authorization page: with deviceCount 2
                    // and maxDevices 5 it reads 设备 2 / 5, and with no maximum just 设备 2.
                    text(page.equals("authorization"), "设备 " + auth.status.deviceCount + (auth.status.maxDevices != null ? " / " + auth.status.maxDevices : ""), 12, false, true, composer);
                }
                composer.p(false);
                // W gets 1 for a signed-in account page, 2 for a signed-out one and 0 on the
                // authorization page.
                composer.W(page.equals("account") ? (signedIn ? 1 : 2) : 0);
                if (page.equals("account") && signedIn) {
                    // Each pair holds the page-action name passed to the kind 0 handler, followed
                    // by the button label.
                    String[][] entries = {{"authorization", "账户授权"}, {"checkin", "每日签到"}, {"invite", "邀请好友"},
                            {"referral", "输入好友邀请码"}, {"tools", "连接与工具"}, {"help", "帮助与说明"}};
                    for (String[] entry : entries) {
                        button(entry[1], false, true, pageAction, entry[0], composer);
                    }
                    button("刷新", false, true, pageAction, "refresh", composer);
                    button("退出登录", false, true, pageAction, "logout", composer);
                } else if (page.equals("account")) {
                    // When signed out, login goes to the kind 1 handler, which opens another
                    // screen, while tools and help stay page actions.
                    button("恢复自动登录", false, true, openScreen, "login", composer);
                    button("连接与工具", false, true, pageAction, "tools", composer);
                    button("帮助与说明", false, true, pageAction, "help", composer);
                } else {
                    button("刷新", false, true, pageAction, "refresh", composer);
                }
                composer.p(false);
                break;
            }
            case "invite": {
                text(!shown.inviteStatus.isEmpty(), shown.inviteStatus, 12, false, true, composer);
                // optString gives an empty string for a missing code, so both a null invite and
                // one without a code hide the block; a non-empty code also means invite is
                // non-null below.
                String code = invite != null ? invite.optString("code") : "";
                composer.W(code.isEmpty() ? 0 : 1);
                if (!code.isEmpty()) {
                    AppComposables.text(code, 20, true, false, composer, 0, 0);
                    AppComposables.text("已邀请 " + invite.optInt("invited_count") + " 人", 12, false, true, composer, 0, 0);
                    button("复制好友码", false, true, new ManagedActionHandler(host, 3), code, composer);
                    button("分享邀请", false, true, new ManagedActionHandler(host, 4), code, composer);
                }
                composer.p(false);
                break;
            }
            case "referral": {
                text(!shown.inviteStatus.isEmpty(), shown.inviteStatus, 12, false, true, composer);
                // A null invite, or one without bound, counts as not bound, so the friend-code
                // entry is shown.
                boolean bound = invite != null && invite.optBoolean("bound");
                composer.W(bound ? 1 : 0);
                if (bound) {
                    AppComposables.text("已填写好友邀请码", 14, true, false, composer, 0, 0);
                } else {
                    SearchField.b(shown.friendCode, new ManagedActionHandler(host, 2), composer);
                    // The code is read once here, and the submit lambda uses this value from the
                    // same composition.
                    String code = shown.friendCode;
                    // Submit takes clicks only when signed in, when the trimmed code is non-empty
                    // and when no redeem is busy; a code of only spaces stays disabled.
                    AppComposables.button("提交", shown.inviteBusy, signedIn && !code.trim().isEmpty(), false, () -> {
                        CoroutineLauncher.launch(LifecycleScopes.scopeOf(host), null, new ReferralRedeem(host, code), 3);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
                }
                composer.p(false);
                break;
            }
            case "tools": {
                button("检查更新", false, true, openScreen, "update", composer);
                button("恢复自动登录", false, true, openScreen, "login", composer);
                break;
            }
            case "help": {
                AppComposables.text("自动注册后 24 小时内，可在「我的 → 输入好友邀请码」填写好友的好友码。", 14, false, false, composer, 0, 0);
                AppComposables.text("时长用完后，可在「我的 → 邀请好友」获取时长。", 14, false, false, composer, 0, 0);
                AppComposables.text("退出登录将断开此账号的 VPN 并清除本机登录状态，不会删除服务端授权；点击恢复自动登录可恢复。", 14, false, false, composer, 0, 0);
                break;
            }
            default:
                break;
        }
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
