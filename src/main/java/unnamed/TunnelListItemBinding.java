/*
 * Data binding for a tunnel list row that fills a name text and a toggle from a Tunnel and a
 * TunnelListFragment. setVariable and the field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 stands for the tunnel, 0x2 for the statistics object, 0x4 for the
 * fragment, 0x10 for tunnel field 29 and 0x20 for the initial bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wireguard.android.fragment.TunnelListFragment;
import com.wireguard.android.widget.MultiselectableRelativeLayout;
import com.wireguard.android.widget.ToggleSwitch;
import com.z94e.instantlink.R;

public final class TunnelListItemBinding extends BindingUtil {
    /**
     * Every read and write of these bits is inside synchronized(this).
     */
    public long mDirtyFlags;

    public final TextView mboundView1;
    public TunnelListFragment mFragment;

    public final ToggleSwitch toggle;
    public Tunnel mTunnel;
    /**
     * Cached listener, created on first need and then pointed at the current fragment on each bind
     * that touches it.
     */
    public TunnelSwitchListener mFragmentOnSwitchWrapperImplKt;

    public TunnelListItemBinding(View root) {
        super(2, root, null);
        // Three bound views: index 0 is the root layout, 1 the name text and 2 the toggle.
        Object[] bindings = BindingUtil.mapBindings(root, 3, null);
        MultiselectableRelativeLayout mboundView0 = (MultiselectableRelativeLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.toggle = (ToggleSwitch) bindings[2];
        this.mDirtyFlags = -1L;
        mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.toggle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x20 marks the first bind and is part of every mask in executeBindings, so the first
            // pass sets the text, the checked state and the listener.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        TunnelSwitchListener tunnelSwitchListener;
        long dirtyFlags;
        String displayName = null;
        synchronized (this) {
            // Because the flags are taken and zeroed under the lock, a change that lands during
            // the bind sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Tunnel tunnel = this.mTunnel;
        TunnelListFragment fragment = this.mFragment;
        // up is true only when one of 0x1, 0x10 or 0x20 is set and the tunnel is non-null with
        // state UP; a null tunnel leaves the toggle unchecked.
        boolean up = (0x35L & dirtyFlags) != 0L
                && (dirtyFlags & 0x31L) != 0L
                && (tunnel != null ? tunnel.state : null) == TunnelState.UP;
        // 0x25 joins tunnel, fragment and initial bind, the inputs of the name text.
        if ((dirtyFlags & 0x25L) == 0L) {
            tunnelSwitchListener = null;
        } else {
            // The listener depends only on the fragment bit 0x4 or the initial bind; with a null
            // fragment it stays null, and the toggle then gets a null listener below.
            if ((dirtyFlags & 0x24L) == 0L || fragment == null) {
                tunnelSwitchListener = null;
            } else {
                tunnelSwitchListener = this.mFragmentOnSwitchWrapperImplKt;
                if (tunnelSwitchListener == null) {
                    tunnelSwitchListener = new TunnelSwitchListener(7);
                    this.mFragmentOnSwitchWrapperImplKt = tunnelSwitchListener;
                }
                tunnelSwitchListener.target = fragment;
            }
            // With no fragment the text is set to null; otherwise the fragment derives the name
            // from the tunnel, which it may receive as null.
            displayName = fragment != null ? fragment.getTunnelDisplayName(tunnel) : null;
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBinder.setText(this.mboundView1, displayName);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Example: a tunnel change reported as field 29 sets only 0x10, which passes this mask
            // alone, so the toggle updates while the text and the listener stay as they are.
            this.toggle.setCheckedInternal(up);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.toggle.setOnBeforeCheckedChangeListener(tunnelSwitchListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the tunnel registered in setVariable, and local field 1 is routed to
        // the statistics handler.
        switch (localFieldId) {
            case 1:
                return onChangeStatsState((Statistics) object, fieldId);
            case 0:
                return onChangeTunnel((Tunnel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStatsState(Statistics object, int fieldId) {
        // Field 0 stands for the whole object changing; any other field id is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTunnel(Tunnel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        // Field 29 sets 0x10, which only the toggle's mask reads; other fields return false.
        if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // The tunnel is registered as local field 0, so its later property changes come back
            // through onChangeTunnel.
            case 18: {
                Tunnel tunnel = (Tunnel) value;
                updateRegistration(0, tunnel);
                this.mTunnel = tunnel;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                return true;
            }
            case 14: {
                // The fragment is stored without registration, so only a new setVariable call
                // marks 0x4.
                this.mFragment = (TunnelListFragment) value;
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(14);
                requestRebind();
                return true;
            }
            case 5: {
                Statistics statsState = (Statistics) value;
                return true;
            }
            case 19: {
                String tunnelState = (String) value;
                return true;
            }
            default:
                return false;
        }
    }
}
