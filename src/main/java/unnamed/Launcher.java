package unnamed;

import com.wireguard.android.fragment.TunnelListFragment;

/** The connect button's start of a line that is not up (ActionRunnable's default case): the fragment connects it. */
public final class Launcher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TunnelListFragment fragment;

    public Launcher(TunnelListFragment fragment, Object completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        fragment.toggleConnection();
        return kotlin.Unit.INSTANCE;
    }
}
