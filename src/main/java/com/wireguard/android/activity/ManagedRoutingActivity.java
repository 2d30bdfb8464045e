/*
 * Hosts a Compose screen for a line's proxy mode and selection. All screen data lives in
 * CacheState holders made with SnapshotFactory.stateOf in the constructor and read through this
 * activity. onCreate restores the query and filter from the bundle, sets up the compose view,
 * registers a back callback, reads the login and launches a coroutine with the bundle. savedMode
 * and savedSelection hold the last saved values, and confirmExit compares the live values with
 * them to decide whether leaving needs confirmation.
 */
package com.wireguard.android.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.z94e.instantlink.R;

import java.util.ArrayList;
import java.util.Set;

import unnamed.AppDialogHelper;
import unnamed.AuthInfo;
import unnamed.AuthReader;
import unnamed.BaseActivity;
import unnamed.CacheState;
import unnamed.ComposeContainerView;
import unnamed.ComposeContent;
import unnamed.CompositionStrategy;
import unnamed.ConfigSource;
import unnamed.CoroutinesKt;
import unnamed.DialogClickAction;
import unnamed.RoutingBackCallback;
import unnamed.RoutingScreenContent;
import unnamed.ScopeProvider;
import unnamed.SnapshotFactory;
import unnamed.ToolbarController;
import unnamed.Tunnel;
import unnamed.TunnelCoroutine;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ManagedRoutingActivity extends BaseActivity {
    public Tunnel tunnel;
    public final CacheState configState;
    public AuthInfo auth;
    public final CacheState modeState;
    /**
     * Mode as last saved; the live value is in modeState.
     */
    public int savedMode;
    public final CacheState selectionState;
    /**
     * Selection as last saved. It starts as the same empty set that selectionState holds, so a
     * fresh screen counts as unchanged.
     */
    public Set savedSelection;
    public final CacheState itemsState;
    public final CacheState savingState;
    public final CacheState statusState;
    public final CacheState queryState;
    public final CacheState filterState;

    public ManagedRoutingActivity() {
        this.configState = SnapshotFactory.stateOf(null);
        this.modeState = SnapshotFactory.stateOf(0);
        Set initialSelection = SetsKt.emptySet();
        this.selectionState = SnapshotFactory.stateOf(initialSelection);
        this.savedSelection = initialSelection;

        this.itemsState = SnapshotFactory.stateOf(CollectionsKt.emptyList());
        this.savingState = SnapshotFactory.stateOf(Boolean.FALSE);
        this.statusState = SnapshotFactory.stateOf("正在读取当前线路…");
        this.queryState = SnapshotFactory.stateOf("");
        this.filterState = SnapshotFactory.stateOf(Boolean.FALSE);
    }

    public final Set getSelection() {
        return (Set) this.selectionState.getValue();
    }

    public final void confirmExit() {
        // While a save is in progress, exit requests do nothing.
        if (isSaving()) return;
        ConfigSource config = (ConfigSource) this.configState.getValue();
        // Leaves without asking when no config is loaded, or when the mode is unchanged and either
        // is 0 or the selection equals the saved one. Example: saved mode 1 with {a, b} and live
        // mode 1 with {a} shows the dialog; mode 0 with a changed selection still exits.
        if (config == null || (getMode() == this.savedMode && (getMode() == 0 || Intrinsics.areEqual(getSelection(), this.savedSelection)))) {
            finish();
        } else {
            AppDialogHelper dialog = new AppDialogHelper(this);
            dialog.setTitle("放弃未保存的修改？");
            dialog.message = "当前线路的代理设置还没有保存。";
            dialog.setNegative("继续编辑");
            dialog.setPositiveButton("放弃修改", new DialogClickAction(3, this));
            dialog.show();
        }
    }

    public final void setSaving(boolean saving) {
        this.savingState.setValue(saving);
    }

    public final boolean isSaving() {
        return ((Boolean) this.savingState.getValue()).booleanValue();
    }

    public final int getMode() {
        return ((Number) this.modeState.getValue()).intValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ToolbarController toolbarController = getToolbar();
        if (toolbarController != null) {
            toolbarController.setTitle("代理模式");
            toolbarController.container.setElevation(0.0f);
            ColorDrawable drawable = new ColorDrawable(getColor(R.color.home_surface));
            toolbarController.container.setPrimaryBackground(drawable);
            toolbarController.setBackVisible(true);
        }

        // On first launch bundle is null, and on restore a missing key gives null; both cases end
        // as an empty query.
        String query;
        if (bundle != null) {
            query = bundle.getString("query");
        } else {
            query = null;
        }
        if (query == null) {
            query = "";
        }
        this.queryState.setValue(query);

        boolean filter;
        if (bundle != null) {
            // getBoolean returns false for a missing key, matching the first-launch default.
            filter = bundle.getBoolean("filter");
        } else {
            filter = false;
        }
        this.filterState.setValue(filter);

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setFitsSystemWindows(true);
        ComposeContainerView composeView = new ComposeContainerView(frameLayout.getContext());
        composeView.setViewCompositionStrategy(CompositionStrategy.DEFAULT);

        RoutingScreenContent screenContent = new RoutingScreenContent(this, composeView, /* flags= */1);
        ComposeContent content = new ComposeContent(/* id= */-229338932, /* tracked= */true, screenContent);
        composeView.setContent(content);

        // The compose view fills the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(composeView, layoutParams);
        this.setContentView(frameLayout);

        this.getBackDispatcher().addCallback(new RoutingBackCallback(this), this);
        // The login is read after the content is set. The coroutine launched next receives the
        // saved bundle, which is null on first launch.
        this.auth = new AuthReader(this).read();
        CoroutinesKt.launch(ScopeProvider.lifecycleScope(this), null, new TunnelCoroutine(this, bundle, null, 15), 3);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.confirmExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores null when no tunnel or login is known. The selection is copied into an ArrayList
        // because a Bundle stores string lists, not sets, so its order follows the set's iteration
        // order.
        Tunnel currentTunnel = this.tunnel;
        String tunnelName = currentTunnel != null ? currentTunnel.name : null;
        outState.putString("draft_tunnel", tunnelName);
        AuthInfo authInfo = this.auth;
        String account = authInfo != null ? authInfo.account : null;
        outState.putString("draft_account", account);
        String baseUrl = authInfo != null ? authInfo.baseUrl : null;
        outState.putString("draft_base", baseUrl);
        outState.putInt("mode", this.getMode());
        outState.putStringArrayList("selected", new ArrayList<String>(this.getSelection()));
        outState.putString("query", (String) this.queryState.getValue());
        outState.putBoolean("filter", ((Boolean) this.filterState.getValue()).booleanValue());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return false;
    }
}
