/*
 * Shows the signed-in account's devices as rows built at runtime. Each row holds a name, an
 * address and line label, and an action button. onCreate binds the views, reads the stored login
 * once into auth and wires two click listeners. Each onResume calls load, which blocks a second
 * run through loading, clears the rows, shows progress and launches a coroutine with the given
 * block and the captured login. Before any work, checkSession compares the stored login with auth;
 * on a mismatch, or when sessionExpired is set, it blanks the list and disables both buttons. The
 * static showDevices and showRevocationStatus render results onto a given instance.
 */
package com.wireguard.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.z94e.instantlink.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import unnamed.AuthInfo;
import unnamed.AuthReader;
import unnamed.BaseActivity;
import unnamed.CheckUpdateAction;
import unnamed.ClickAction;
import unnamed.CoroutinesKt;
import unnamed.Device;
import unnamed.DeviceListResult;
import unnamed.DevicesClickListener;
import unnamed.RevocationStatus;
import unnamed.ScopeProvider;
import unnamed.ToolbarController;
import unnamed.ManagedTunnelRecord;
import unnamed.TunnelCoroutine;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ManagedDevicesActivity extends BaseActivity {
    /**
     * Login read in onCreate. isSameAccount compares later reads against it, and load hands it to
     * the coroutine.
     */
    public AuthInfo auth;
    /**
     * While true, further calls to load return without doing anything; load sets it before
     * starting work.
     */
    public boolean loading;
    /**
     * When true, checkSession fails even for an unchanged account and shows the expired-login text
     * instead of the account-changed text.
     */
    public boolean sessionExpired;
    public String revocationTarget;
    /**
     * First line of the text that showRevocationStatus builds; it starts empty.
     */
    public String revocationSummary = "";
    public Button revocationQuery;
    public TextView revocationMessage;
    public LinearLayout rows;
    public TextView message;
    public Button refresh;
    public ProgressBar progress;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.managed_devices_activity);
        ToolbarController toolbarController = getToolbar();
        if (toolbarController != null) {
            toolbarController.setTitle("我的设备");
            toolbarController.setBackVisible(true);
        }
        this.rows = findViewById(R.id.devices_rows);
        this.message = findViewById(R.id.devices_message);
        this.refresh = findViewById(R.id.devices_refresh);
        this.progress = findViewById(R.id.devices_progress);
        this.revocationQuery = findViewById(R.id.devices_revocation_query);
        this.revocationMessage = findViewById(R.id.devices_revocation_message);
        // findViewById returns null when the id is not in the layout; this check then throws
        // instead of letting null reach setOnClickListener.
        Button button = this.revocationQuery;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("revocationQuery");
            throw null;
        }
        button.setOnClickListener(new DevicesClickListener(this, 0));
        // The login is read only here. Later reads in isSameAccount are compared with this one, so
        // a login change while the screen is open makes checkSession fail.
        AuthInfo current = new AuthReader(this).read();
        this.auth = current;
        TextView textView = findViewById(R.id.devices_account);
        // Without a stored login the label shows a log-in prompt and auth stays null, so
        // checkSession fails on every load and shows the account-changed text.
        if (current != null) {
            textView.setText(current.account);
        } else {
            textView.setText("请先登录");
        }
        Button button2 = this.refresh;
        if (button2 != null) {
            button2.setOnClickListener(new DevicesClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("refresh");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled here, by closing the screen; other items go to the
        // base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returns false without navigating; closing is done by the home-item branch in
        // onOptionsItemSelected.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so a login change made
        // elsewhere is caught by checkSession.
        load(new CheckUpdateAction(this, null, 23));
    }

    public final void load(final Function2 block) {
        // The check order matters: checkSession and its view changes run only when no load is
        // already active.
        if (!this.loading && checkSession()) {
            // Captured in a local so the coroutine receives the login as it was at this call.
            final AuthInfo authInfo = this.auth;
            if (authInfo != null) {
                // Set before any view work, so a second call, for example from a refresh click,
                // returns at once.
                this.loading = true;
                Button button = this.refresh;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refresh");
                    throw null;
                }
                button.setEnabled(false);
                LinearLayout linearLayout = this.rows;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rows");
                    throw null;
                }
                linearLayout.removeAllViews();
                ProgressBar progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                progressBar.setVisibility(View.VISIBLE);
                Button button2 = this.revocationQuery;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("revocationQuery");
                    throw null;
                }
                button2.setEnabled(false);
                CoroutinesKt.launch(ScopeProvider.lifecycleScope(this), null, new TunnelCoroutine(block, authInfo, this, null, 14), 3);
                return;
            }
        }
    }

    /**
     * Returns true only when the stored login still matches auth and the session is not marked
     * expired. On failure it disables the revocation query and refresh buttons, hides the status
     * text, clears the rows and sets the message text.
     */
    public final boolean checkSession() {
        if (isSameAccount() && !this.sessionExpired) {
            return true;
        }
        Button button = this.revocationQuery;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("revocationQuery");
            throw null;
        }
        button.setEnabled(false);
        TextView textView = this.revocationMessage;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("revocationMessage");
            throw null;
        }
        // Gone, so the hidden text also takes no space.
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = this.rows;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rows");
            throw null;
        }
        linearLayout.removeAllViews();
        TextView textView2 = this.message;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
        // The expired case takes precedence: when sessionExpired is true, the expired-login text
        // shows even if the account also changed.
        textView2.setText(this.sessionExpired ? "登录已失效，请返回首页重新登录" : "登录账号已变化，请返回首页重新打开我的设备");
        Button button2 = this.refresh;
        if (button2 != null) {
            button2.setEnabled(false);
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("refresh");
        throw null;
    }

    /**
     * Re-reads the stored login on every call and compares its base URL and account with auth. The
     * result is false when either login is missing. Intrinsics.areEqual treats two nulls as equal,
     * so a base URL missing on both sides still matches.
     */
    public final boolean isSameAccount() {
        AuthReader authReader = new AuthReader(this);
        AuthInfo current = authReader.read();
        AuthInfo authInfo = this.auth;
        return authInfo != null && current != null && Intrinsics.areEqual(current.baseUrl, authInfo.baseUrl) && current.account.equals(authInfo.account);
    }

    /**
     * Rebuilds the list from result. It clears the rows, adds an empty-state line when there are
     * no devices, then adds one vertical row per device. A tunnel belongs to a device when its
     * base URL, account and device id all match those from authInfo and the device.
     */
    public static final void showDevices(ManagedDevicesActivity activity, DeviceListResult result, AuthInfo authInfo) {
        LinearLayout linearLayout = activity.rows;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rows");
            throw null;
        }
        linearLayout.removeAllViews();
        List tunnels = result.tunnels;
        List devices = result.devices;
        String baseUrl = authInfo.baseUrl;
        String account = authInfo.account;
        // Computed once per call and reused for every row's name suffix and button label.
        Set localIds = ScopeProvider.localDeviceIds(tunnels, baseUrl, account);
        // The empty-state text is added, but the loop below still runs; with no devices it adds
        // nothing more.
        if (devices.isEmpty()) {
            LinearLayout emptyRows = activity.rows;
            if (emptyRows == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rows");
                throw null;
            }
            TextView textView = new TextView(activity);
            textView.setText("暂无设备，请返回首页选择线路");
            emptyRows.addView(textView);
        }
        Iterator deviceIterator = devices.iterator();
        while (deviceIterator.hasNext()) {
            final Device device = (Device) deviceIterator.next();
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            // Top padding of 20dp converted to pixels. Density 2.0 gives 40 px. The int cast
            // truncates, so density 1.33 gives 26 px rather than 26.6.
            row.setPadding(0, (int) (20.0f * row.getResources().getDisplayMetrics().density), 0, 0);
            Iterator tunnelIterator = tunnels.iterator();
            Object match = null;
            // Linear search for the first matching tunnel. match stays null when none matches, and
            // any later matches are ignored.
            while (true) {
                if (!tunnelIterator.hasNext()) {
                    break;
                }
                Object next = tunnelIterator.next();
                ManagedTunnelRecord candidate = (ManagedTunnelRecord) next;
                if (Intrinsics.areEqual(candidate.baseUrl, baseUrl) && candidate.account.equals(account) && candidate.deviceId.equals(device.id)) {
                    match = next;
                    break;
                }
            }
            ManagedTunnelRecord tunnel = (ManagedTunnelRecord) match;
            TextView nameView = new TextView(activity);
            nameView.setTextSize(18.0f);
            String name = device.name;
            String deviceId = device.id;
            // isBlank treats a whitespace-only name as missing, so "  " falls back to the
            // unnamed-device label.
            String displayName = StringsKt.isBlank(name) ? "未命名设备" : name;
            String localSuffix = localIds.contains(deviceId) ? " · 本机" : "";
            nameView.setText(displayName + localSuffix);
            row.addView(nameView);
            TextView detailView = new TextView(activity);
            String address = device.address;
            if (StringsKt.isBlank(address)) {
                address = "未提供";
            }
            String lineName;
            if (tunnel != null) {
                String rawLineName = tunnel.lineName;
                // Null, empty and whitespace-only line names all end as the no-line-name label.
                // Null maps to it directly; a blank name becomes null here and is replaced just
                // below.
                lineName = rawLineName == null ? "暂无线路名称" : StringsKt.isBlank(rawLineName) ? null : rawLineName;
                if (lineName == null) {
                    lineName = "暂无线路名称";
                }
            } else {
                lineName = "暂无线路名称";
            }
            detailView.setText("地址：" + address + "\n线路：" + lineName);
            row.addView(detailView);
            Button button = new Button(activity);
            boolean revocable = ScopeProvider.isRevocable(deviceId, tunnels, baseUrl, account);
            // Label precedence: a device in localIds gets the local label first, then a
            // non-revocable one gets the pending label, else the revoke label. The enabled state
            // below depends only on revocable.
            String buttonText = localIds.contains(deviceId) ? "本机设备" : !revocable ? "本机线路待确认" : "撤销此设备";
            button.setText(buttonText);
            button.setEnabled(revocable);
            // Each row's listener is given its own device object.
            button.setOnClickListener(new ClickAction(2, activity, device));
            row.addView(button);
            LinearLayout rowsLayout = activity.rows;
            if (rowsLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rows");
                throw null;
            }
            rowsLayout.addView(row);
        }
    }

    /**
     * Makes the status text visible and fills it with three lines: revocationSummary, the status
     * message and a fixed note about tracking only this page's latest action. With the default
     * empty summary, the text starts with an empty line.
     */
    public static final void showRevocationStatus(ManagedDevicesActivity activity, RevocationStatus status) {
        TextView textView = activity.revocationMessage;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("revocationMessage");
            throw null;
        }
        textView.setVisibility(View.VISIBLE);
        TextView textView2 = activity.revocationMessage;
        if (textView2 != null) {
            textView2.setText(activity.revocationSummary + "\n" + status.message + "\n仅跟踪本页面最近一次操作，离开或重建页面后不保留。");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("revocationMessage");
            throw null;
        }
    }
}
