/*
 * Handles a dialog button according to kind. Only kind 3 acts, by finishing the
 * ManagedRoutingActivity held in target.
 */
package unnamed;

import android.content.DialogInterface;

import com.wireguard.android.activity.ManagedRoutingActivity;

/** Dialog button actions; kind 3 leaves the routing screen without saving. */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other kinds ignore the click. For kind 3, target must be a ManagedRoutingActivity or the
        // cast throws.
        if (kind == 3) {
            ((ManagedRoutingActivity) target).finish();
        }
    }
}
