// Stand-in for AndroidX activity's ActivityResultContracts.RequestPermission: ResultContract under
// the name MainActivity uses.
package unnamed;

public final class PermissionContract extends ResultContract {
    public PermissionContract(int kind) {
        super(kind);
    }
}
