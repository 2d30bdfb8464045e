package unnamed;

import kotlin.jvm.functions.Function0;

import com.wireguard.android.activity.MainActivity;

/** The bottom bar's tabs: kind 1 goes to the home list, kind 2 to the account tab. */
public final class NavigationLambda implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public NavigationLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.hideAccountPanel();
        } else {
            activity.showAccountPanel();
        }
        return kotlin.Unit.INSTANCE;
    }
}
