package unnamed;

/** The view the connect button's action (ActionRunnable's default case) gives haptic feedback on. */
public final class HapticHolder {
    public final Object view;

    public HapticHolder(Object view) {
        this.view = view;
    }
}
