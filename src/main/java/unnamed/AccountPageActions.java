package unnamed;

/** The account page as the page content's actions see it. */
public interface AccountPageActions {
    void switchPage(String page);

    void load(boolean force);
}
