package unnamed;

/** {@link AccountVisibilityListener} under the name AccountPage's constructor uses. */
public interface AccountSource extends AccountVisibilityListener {
    /** The signed-in account, or null. */
    default Object current() {
        return new AuthReader(ServiceLocator.getContext()).read();
    }
}
