/*
 * Data binding for a TV tunnel card that fills the card, a name text, a subtitle and a version
 * text from a Tunnel and two ObservableBoolean flags, one for focus and one for deletion. Setters
 * and field callbacks mark bits in mDirtyFlags and ask for a rebind. executeBindings snapshots and
 * clears the bits, works out the name, the up state, the deleting state and the visibilities, then
 * updates only the views whose masks meet the snapshot. The tunnel, the focus flag and the
 * deletion flag are registered as local fields 0, 1 and 2, so their later changes come back
 * through onFieldChange.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.wireguard.android.widget.TvCardView;
import com.z94e.instantlink.R;

/**
 * Binding for a TV tunnel card. Bits are 0x1 (tunnel), 0x2 (focused), 0x4 (deleting), 0x10 and
 * 0x20 (tunnel fields 29 and 23) and 0x40 (initial bind). Bits from 0x80 up are only set locally
 * inside executeBindings.
 */
public final class TvTunnelItemBinding extends BindingUtil {
    /**
     * Accessed only inside synchronized(this); the constructor's 0x40 is part of every mask used
     * in executeBindings, so the first pass updates every view.
     */
    public long mDirtyFlags;

    public final TvCardView mboundView0;

    public final MaterialTextView nameText;
    public ObservableBoolean mIsDeleting;

    public final MaterialTextView subtitleText;
    public Tunnel mTunnel;

    public final MaterialTextView versionText;
    public ObservableBoolean mIsFocused;

    public TvTunnelItemBinding(View root) {
        super(3, root, null);
        // Four bound views: index 0 is the card, 1 the name, 2 the subtitle and 3 the version
        // text.
        Object[] bindings = BindingUtil.mapBindings(root, 4, null);
        this.versionText = (MaterialTextView) bindings[3];
        this.nameText = (MaterialTextView) bindings[1];
        this.subtitleText = (MaterialTextView) bindings[2];
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TvCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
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
        long dirtyFlags;
        int subtitleTextVisibilityTmp;
        String tunnelName = null;
        boolean up;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only when showVersion ends up
        // false.
        int versionTextVisibilityTmp = 0;

        synchronized (this) {
            // Snapshot and clear under the lock; bits set during the bind wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Tunnel tunnel = this.mTunnel;
        ObservableBoolean isFocused = this.mIsFocused;
        ObservableBoolean isDeleting = this.mIsDeleting;

        // 0x71 joins the tunnel-derived inputs: 0x61 (tunnel, field 23, initial bind) feeds the
        // name, and 0x51 (tunnel, field 29, initial bind) feeds the up state.
        if ((dirtyFlags & 0x71L) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L && tunnel != null) {
                tunnelName = tunnel.name;
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                // A null tunnel or any state other than UP gives false.
                up = (tunnel != null ? tunnel.state : null) == TunnelState.UP;
            } else {
                up = false;
            }
        } else {
            up = false;
        }

        boolean deleting;
        // 0x46 joins the focus, deletion and initial-bind bits; all deletion and version values
        // are worked out inside it.
        if ((dirtyFlags & 0x46L) != 0L) {
            // A null isDeleting counts as false. When its value is true, the card is set to
            // deleting and the subtitle is gone.
            deleting = isDeleting != null ? isDeleting.value : false;
            if ((dirtyFlags & 0x46L) != 0L) {
                if (deleting) {
                    // 0x100 records that the deletion value is true, and it is what lets
                    // showVersion read isFocused below.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x44L) != 0L) {
                if (deleting) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: deletion true with 0x4 set gives GONE; with only the focus bit 0x2 set the
            // 0x44 test fails and the value is VISIBLE, but the subtitle is then not written.
            subtitleTextVisibilityTmp = (dirtyFlags & 0x44L) != 0L && deleting ? View.GONE : View.VISIBLE;
        } else {
            deleting = false;
            subtitleTextVisibilityTmp = 0;
        }

        // isFocused is consulted only when bit 0x100 was set above, that is, when the isDeleting
        // value is true. So the version text is visible only when both values are true.
        boolean showVersion = (dirtyFlags & 0x100L) != 0L && isFocused != null ? isFocused.value : false;

        if ((dirtyFlags & 0x46L) != 0L) {
            if (!deleting) {
                showVersion = false;
            }

            if ((dirtyFlags & 0x46L) != 0L) {
                if (showVersion) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Example: deletion true and focus true keep visibility 0 (VISIBLE); focus false or
            // null, or deletion false, gives GONE.
            if (!showVersion) {
                versionTextVisibilityTmp = View.GONE;
            }
        }

        // The subtitle and deleting state react to isDeleting changes only. The version text also
        // reacts to isFocused (0x2).
        if ((dirtyFlags & 0x44L) != 0L) {
            this.mboundView0.setDeleting(deleting);
            this.subtitleText.setVisibility(subtitleTextVisibilityTmp);
        }

        if ((dirtyFlags & 0x51L) != 0L) {
            // The up state reaches the card only for tunnel, field 29 or initial-bind changes; a
            // field 23 change alone does not touch it.
            this.mboundView0.setUp(up);
        }

        if ((dirtyFlags & 0x46L) != 0L) {
            // Example: focus turns true while deletion is true. Only 0x2 is set, 0x46 passes,
            // 0x100 is set because deletion is true, showVersion becomes true, and the version
            // text is shown while the subtitle stays as it was.
            this.versionText.setVisibility(versionTextVisibilityTmp);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            // A null tunnel leaves tunnelName null, and that null is passed on to the name text.
            TextViewBinder.setText(this.nameText, tunnelName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids follow the updateRegistration calls: 0 is the tunnel, 1 the focus flag
        // and 2 the deletion flag.
        switch (localFieldId) {
            case 2:
                return onChangeIsDeleting((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsFocused((ObservableBoolean) object, fieldId);
            case 0:
                return onChangeTunnel((Tunnel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsDeleting(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 stands for the boolean's whole value; other field ids are not
                    // handled.
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsFocused(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTunnel(Tunnel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 29 sets 0x10, which feeds the up state, and field 23 sets 0x20, which feeds
            // the name; other tunnel fields return false.
            case 29: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Registering the tunnel as local field 0 routes its later property changes to
            // onChangeTunnel.
            case 18: {
                Tunnel tunnel = (Tunnel) value;
                updateRegistration(0, tunnel);
                this.mTunnel = tunnel;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                return true;
            }
            // Both booleans go through their public setters, which register them and mark their
            // bits.
            case 17:
                setIsFocused((ObservableBoolean) value);
                return true;
            case 16:
                setIsDeleting((ObservableBoolean) value);
                return true;
            case 19: {
                String tunnelState = (String) value;
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Registered as local field 2, so its field-0 changes later set 0x4 through
     * onChangeIsDeleting.
     */
    public final void setIsDeleting(ObservableBoolean isDeleting) {
        updateRegistration(2, isDeleting);
        this.mIsDeleting = isDeleting;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Registered as local field 1, so its later field-0 changes set 0x2 through onChangeIsFocused.
     */
    public final void setIsFocused(ObservableBoolean isFocused) {
        updateRegistration(1, isFocused);
        this.mIsFocused = isFocused;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
