package unnamed;

/**
 * The bottom bar of the account page shown as its own screen: "首页" leaves through the page's
 * navigator, the account tab is the page itself.
 */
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
        ViewUtils.showDrawer(new AuthReader(page).read() != null, () -> {
            page.navigator.navigateBack();
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
