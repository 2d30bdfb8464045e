package unnamed;

/** The account page as the page content's actions see it. */
public interface p61 {
    void switchPage(String page);

    void load(boolean force);
}
