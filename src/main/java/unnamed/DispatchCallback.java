/*
 * Callback interface whose dispatch and onRefresh defaults both forward to onEvent, so an
 * implementer needs only onEvent and onUpdate; isEnabled and isInterceptor default to false, and
 * getTimeout defaults to TimeoutDefaults.value.
 */
package unnamed;

public interface DispatchCallback extends Defaultable {
    void onUpdate(DispatcherHolder holder, EventPass pass, long value);

    void onEvent();

    default boolean isEnabled() {
        return false;
    }

    @Override
    default void dispatch() {
        onEvent();
    }

    default void onRefresh() {
        onEvent();
    }

    default boolean isInterceptor() {
        return false;
    }

    default long getTimeout() {
        int flags = TimeoutDefaults.flags;
        return TimeoutDefaults.value;
    }
}
