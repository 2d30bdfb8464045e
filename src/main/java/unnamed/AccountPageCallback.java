package unnamed;

import com.wireguard.android.activity.ManagedAccountActivity;

/** ManagedAccountActivity's page navigator: leaving the account page's top page closes the screen. */
public final class AccountPageCallback implements PageNavigator {
    public final int kind;
    public final ManagedAccountActivity activity;

    public AccountPageCallback(int kind, ManagedAccountActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object run() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
