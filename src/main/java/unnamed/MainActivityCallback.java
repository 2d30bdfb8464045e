package unnamed;

import com.wireguard.android.activity.MainActivity;

/**
 * MainActivity's callbacks by kind: 0 the main back callback (pops the fragment back stack), 1 the
 * account panel's back callback (the panel goes back a page or closes), 2 the panel's visibility
 * listener (the bottom bar shows only on the panel's top page).
 */
public final class MainActivityCallback implements kotlin.jvm.functions.Function1<Object, Object>, AccountSource {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object handle) {
        if (kind == 0) {
            activity.getSupportFragmentManager().popBackStackImmediate();
        } else {
            AccountPage panel = activity.accountPanel;
            if (panel != null) {
                panel.onBack();
            } else {
                activity.hideAccountPanel();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void setAccountVisible(boolean visible) {
        activity.accountOverlayDismissed = visible;
        activity.updateBottomMargins();
    }
}
