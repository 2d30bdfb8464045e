package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.wireguard.android.activity.ManagedRoutingActivity;

/** Click on a mode card: makes it the chosen mode unless a save is running. */
public final class ModeSelectAction implements Function0<Object> {
    public final ManagedRoutingActivity activity;
    public final int mode;

    public ModeSelectAction(ManagedRoutingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (!activity.isSaving()) {
            activity.modeState.setValue(mode);
        }
        return Unit.INSTANCE;
    }
}
