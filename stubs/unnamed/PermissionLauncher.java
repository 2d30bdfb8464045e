// Stand-in for AndroidX activity's ActivityResultLauncher: ResultLauncher under the name
// MainActivity uses.
package unnamed;

public final class PermissionLauncher extends ResultLauncher {
    public PermissionLauncher(HostActivity activity, int requestCode, ResultCallback callback, ResultContract contract) {
        super(activity, requestCode, callback, contract);
    }
}
