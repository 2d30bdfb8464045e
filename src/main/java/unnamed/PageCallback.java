package unnamed;

import kotlin.jvm.functions.Function0;

/** The check-in page's actions on the account page: 0 back, 6 claim today's check-in, 7 refresh. */
public final class PageCallback implements Function0<Object> {
    public final AccountPage page;
    public final int kind;

    public PageCallback(AccountPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            page.onBack();
        } else {
            page.refreshData(kind == 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
