package unnamed;

/** {@link AccountVisibilityListener} under the name AccountPage's constructor uses. */
public interface AccountSource extends AccountVisibilityListener {
}
