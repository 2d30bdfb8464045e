package unnamed;

/**
 * Permission request answers. Kind 4 is MainActivity's notification permission: it is asked only
 * once, and whatever the answer, nothing further is done with it.
 */
public final class PermissionResultCallback implements ResultCallback {
    public final int kind;
    public final Object owner;

    public PermissionResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
