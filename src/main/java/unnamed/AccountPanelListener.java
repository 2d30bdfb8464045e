package unnamed;

import com.wireguard.android.activity.MainActivity;

/** The account panel's navigator in MainActivity: leaving the panel's top page closes the panel. */
public final class AccountPanelListener implements PageNavigator {
    public final MainActivity activity;
    public final int kind;

    public AccountPanelListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object run() {
        activity.hideAccountPanel();
        return kotlin.Unit.INSTANCE;
    }
}
