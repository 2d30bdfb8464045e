package unnamed;

import com.wireguard.android.activity.ManagedRoutingActivity;

/** Back on the routing screen asks before dropping unsaved changes. */
public final class RoutingBackCallback extends BackCallbackHandle {
    public final ManagedRoutingActivity activity;

    public RoutingBackCallback(ManagedRoutingActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.confirmExit();
    }
}
