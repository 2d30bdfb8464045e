package unnamed;

/** The account page's navigation column: one entry per sub-page. */
public final class PageContent implements zl0 {
    public final AccountPage page;
    public final int kind;

    public PageContent(AccountPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        rm0 composer = (rm0) composerArg;
        String[][] entries = {{"authorization", "账户授权"}, {"checkin", "每日签到"}, {"invite", "邀请好友"},
                {"referral", "输入好友邀请码"}, {"tools", "连接与工具"}, {"help", "帮助与说明"}};
        for (String[] entry : entries) {
            c6.e(entry[1], false, true, true, () -> {
                page.switchPage(entry[0]);
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
