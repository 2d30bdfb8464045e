package unnamed;

import kotlin.Unit;

import com.wireguard.android.activity.ManagedRoutingActivity;

/** Click on a mode card: makes it the chosen mode unless a save is running. */
public final class ModeSelectAction implements kl0 {
    public final ManagedRoutingActivity activity;
    public final int mode;

    public ModeSelectAction(ManagedRoutingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object a() {
        if (!activity.isSaving()) {
            activity.modeState.setValue(mode);
        }
        return Unit.INSTANCE;
    }
}
