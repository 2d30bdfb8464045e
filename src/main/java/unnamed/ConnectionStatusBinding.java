/*
 * Binds a tunnel, its transfer stats and a remaining-day count to a connection status layout.
 * setVariable and onFieldChange only set bits in dirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step, computes texts and
 * visibilities for each group whose bits are set, and writes them to the views. The tunnel is
 * registered as observed field 0, so its own change notifications arrive in onFieldChange.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.z94e.instantlink.R;

public final class ConnectionStatusBinding extends BindingUtil {
    /**
     * Maps views that carry no binding tag to slots 10 to 20 of the array built by mapBindings;
     * slots 0 to 9 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    public Tunnel tunnel;
    public TransferStats transferStats;
    public Integer daysRemaining;
    public final LinearLayout connectedLayout;
    public final TextView statusText;
    public final TextView txBytesText;
    public final TextView statusHeader;
    public final LinearLayout trialBanner;
    public final LinearLayout daysRemainingLayout;
    public final TextView rxBytesText;
    // Dirty bits: 1 tunnel, 2 transfer stats, 4 days remaining, 8 tunnel state, 16 rebind all.
    public long dirtyFlags;
    public final TextView trialDaysText;
    public final TextView daysRemainingText;

    static {
        SparseIntArray map = new SparseIntArray(); sViewsWithIds = map;
        map.put(R.id.power_button, 10); map.put(R.id.failure_actions, 11);
        map.put(R.id.retry_button, 12); map.put(R.id.switch_line_button, 13);
        map.put(R.id.contact_support_button, 14); map.put(R.id.duration_value, 15);
        map.put(R.id.server_info_card, 16); map.put(R.id.server_flag, 17);
        map.put(R.id.server_name, 18); map.put(R.id.server_load, 19); map.put(R.id.upgrade_button, 20);
    }

    public ConnectionStatusBinding(View view) {
        super(1, view, null);
        // The 21 slots cover both the tagged views and those listed in sViewsWithIds.
        Object[] arr = BindingUtil.mapBindings(view, 21, sViewsWithIds);
        this.connectedLayout = (LinearLayout) arr[5];
        this.statusText = (TextView) arr[4];
        // Views without bindings are only type-checked here.
        MaterialButton contactSupportButton = (MaterialButton) arr[14];
        this.txBytesText = (TextView) arr[6];
        TextView durationValue = (TextView) arr[15];
        LinearLayout failureActions = (LinearLayout) arr[11];
        MaterialButton powerButton = (MaterialButton) arr[10];
        MaterialButton retryButton = (MaterialButton) arr[12];
        ImageView serverFlag = (ImageView) arr[17];
        LinearLayout serverInfoCard = (LinearLayout) arr[16];
        TextView serverLoad = (TextView) arr[19];
        TextView serverName = (TextView) arr[18];
        this.statusHeader = (TextView) arr[3];
        MaterialButton switchLineButton = (MaterialButton) arr[13];
        this.trialBanner = (LinearLayout) arr[1];
        this.daysRemainingLayout = (LinearLayout) arr[8];
        MaterialButton upgradeButton = (MaterialButton) arr[20];
        this.rxBytesText = (TextView) arr[7];
        // The -1 is replaced below by 16, the rebind-all bit, before the first rebind request.
        this.dirtyFlags = -1L;
        // Clears the binding tags on the bound views once they have been collected.
        this.connectedLayout.setTag(null);
        this.statusText.setTag(null);
        this.txBytesText.setTag(null);
        ((ScrollView) arr[0]).setTag(null);
        this.trialDaysText = (TextView) arr[2];
        this.trialDaysText.setTag(null);
        this.daysRemainingText = (TextView) arr[9];
        this.daysRemainingText.setTag(null);
        this.statusHeader.setTag(null);
        this.trialBanner.setTag(null);
        this.daysRemainingLayout.setTag(null);
        this.rxBytesText.setTag(null);
        // Stores the binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        // Only the rebind-all bit is set, and every group mask below includes it, so the first
        // executeBindings fills every view.
        synchronized (this) { this.dirtyFlags = 16L; }
        this.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the bits in one locked step, so changes arriving during binding set
        // fresh bits for the next pass.
        synchronized (this) { dirty = this.dirtyFlags; this.dirtyFlags = 0L; }
        TransferStats transferStats = this.transferStats;
        Integer daysRemaining = this.daysRemaining;
        Tunnel tunnel = this.tunnel;

        // 0x12 is the stats bit or rebind-all. With stats present, the added bits include 0x4000
        // and 0x100, so the tx and rx counts are formatted below; without stats neither is.
        long statsDirty = dirty & 0x12L;
        boolean hasStats;
        if (statsDirty != 0L) {
            hasStats = transferStats != null;
            if (statsDirty != 0L) {
                dirty |= hasStats ? 16640L : 8320L;
            }
        } else {
            hasStats = false;
        }

        long daysDirty = dirty & 0x14L;
        String trialDaysValue;
        String daysValue;
        boolean daysBound;
        if (daysDirty != 0L) {
            // Both plural strings use daysRemaining as the quantity and as the format argument.
            trialDaysValue = this.trialDaysText.getResources()
                    .getQuantityString(R.plurals.trial_days_remaining, daysRemaining.intValue(), daysRemaining);
            daysValue = this.daysRemainingText.getResources()
                    .getQuantityString(R.plurals.days_remaining, daysRemaining.intValue(), daysRemaining);
            if (daysDirty != 0L) {
                // Adds 0x40000, which makes fewDaysLeft be evaluated below.
                dirty |= 0x50000L;
            }
            daysBound = true;
        } else {
            daysBound = false;
            trialDaysValue = null;
            daysValue = null;
        }

        // 0x19 is the tunnel bit, the tunnel-state bit and rebind-all.
        long tunnelDirty = dirty & 0x19L;
        int gone = 8;
        String statusValue;
        String headerValue;
        int connectedVisibility;
        if (tunnelDirty != 0L) {
            // A null tunnel, or one in any state but UP, counts as disconnected.
            boolean up = (tunnel != null ? tunnel.state : null) == TunnelState.UP;
            if (tunnelDirty != 0L) {
                dirty |= up ? 1053696L : 526848L;
            }
            Resources resources = this.statusText.getResources();
            statusValue = up ? resources.getString(R.string.status_connected)
                    : resources.getString(R.string.status_disconnected);
            // 0 is View.VISIBLE and 8 is View.GONE, so the connected layout shows only while the
            // tunnel is up.
            connectedVisibility = up ? 0 : 8;
            View header = this.statusHeader;
            headerValue = up ? header.getResources().getString(R.string.status_connected)
                    : header.getResources().getString(R.string.status_disconnected);
        } else {
            connectedVisibility = 0;
            headerValue = null;
            statusValue = null;
        }

        String txValue = (0x4000L & dirty) != 0L ? String.valueOf(transferStats != null ? transferStats.getTxBytes() : 0L) : null;
        // A null count is treated as 0 and so also shows the banner; for example 3 days shows it
        // and 4 hides it.
        boolean fewDaysLeft = (0x40000L & dirty) != 0L && (daysRemaining == null ? 0 : daysRemaining.intValue()) <= 3;
        String rxValue = (0x100L & dirty) != 0L ? String.valueOf(transferStats != null ? transferStats.getRxBytes() : 0L) : null;
        String txText;
        String rxText;
        if ((dirty & 0x12L) != 0L) {
            // Missing stats show the not_available string on both counters instead of numbers.
            rxText = !hasStats ? this.rxBytesText.getResources().getString(R.string.not_available) : rxValue;
            txText = hasStats ? txValue : this.txBytesText.getResources().getString(R.string.not_available);
        } else {
            txText = null;
            rxText = null;
        }

        long bannerDirty = dirty & 0x14L;
        int bannerVisibility;
        if (bannerDirty != 0L) {
            if (!daysBound) {
                fewDaysLeft = false;
            }
            if (bannerDirty != 0L) {
                dirty |= fewDaysLeft ? 64L : 32L;
            }
            bannerVisibility = fewDaysLeft ? 0 : gone;
        } else {
            bannerVisibility = 0;
        }

        // Each group writes its views only when one of its bits was set, so unrelated changes
        // leave those views untouched.
        if ((dirty & 0x19L) != 0L) {
            this.connectedLayout.setVisibility(connectedVisibility);
            TextViewBinder.setText(this.statusText, statusValue);
            TextViewBinder.setText(this.statusHeader, headerValue);
        }
        if ((dirty & 0x12L) != 0L) {
            TextViewBinder.setText(this.txBytesText, txText);
            TextViewBinder.setText(this.rxBytesText, rxText);
        }
        if ((dirty & 0x14L) != 0L) {
            TextViewBinder.setText(this.trialDaysText, trialDaysValue);
            TextViewBinder.setText(this.daysRemainingText, daysValue);
            this.trialBanner.setVisibility(bannerVisibility);
            // The days layout is made visible whenever the days group rebinds.
            this.daysRemainingLayout.setVisibility(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including rebind-all, is waiting for executeBindings.
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Field 0 is the tunnel registered in setVariable; fieldId 0 marks the whole tunnel
        // changed and 29 marks its state. Returning true requests a rebind, and other ids return
        // false.
        if (localFieldId == 0) {
            Tunnel changed = (Tunnel) obj;
            if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 1L; } return true; }
            if (fieldId == 29) { synchronized (this) { this.dirtyFlags |= 8L; } return true; }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Each known id stores the value, marks its bit, notifies observers and requests a rebind;
        // unknown ids return false.
        if (30 == variableId) { this.transferStats = (TransferStats) obj; synchronized (this) { this.dirtyFlags |= 2L; } this.notifyChange(30); this.requestRebind(); return true; }
        if (31 == variableId) { this.daysRemaining = (Integer) obj; synchronized (this) { this.dirtyFlags |= 4L; } this.notifyChange(31); this.requestRebind(); return true; }
        // updateRegistration moves observation to the new tunnel, so its later changes reach
        // onFieldChange.
        if (32 == variableId) { Tunnel value = (Tunnel) obj; updateRegistration(0, value); this.tunnel = value; synchronized (this) { this.dirtyFlags |= 1L; } this.notifyChange(32); this.requestRebind(); return true; }
        return false;
    }
}
