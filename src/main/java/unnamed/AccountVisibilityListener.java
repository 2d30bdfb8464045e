package unnamed;

/** Told by the account page whether its top page is showing. */
public interface AccountVisibilityListener {
    void setAccountVisible(boolean visible);
}
