package unnamed;

/** The account page's scroll restore (DispatchRunnable's case 1): scrolls the page to y. */
public final class PostedAction implements Runnable {
    public final int y;
    public final int variant;
    public final AccountPage page;

    public PostedAction(int y, int variant, AccountPage page) {
        this.y = y;
        this.variant = variant;
        this.page = page;
    }

    @Override
    public void run() {
        page.scrollView.scrollTo(0, y);
    }
}
