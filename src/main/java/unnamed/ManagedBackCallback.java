/*
 * ManagedAccountActivity's back handler: each back press goes to the activity panel's onBack.
 */
package unnamed;

import com.wireguard.android.activity.ManagedAccountActivity;

/** ManagedAccountActivity's back callback: back goes to the account page. */
public final class ManagedBackCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final ManagedAccountActivity activity;

    public ManagedBackCallback(int kind, ManagedAccountActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object handle) {
        // The panel is read at each press, so it must be set before the first back press.
        activity.panel.onBack();
        return kotlin.Unit.INSTANCE;
    }
}
