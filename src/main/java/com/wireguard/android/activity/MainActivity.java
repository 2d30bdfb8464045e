/*
 * Runs the main screen, which has three parts in one root container: a fragment list/detail area,
 * a bottom Compose bar and an account panel that is built on first use. The accountTabVisible
 * state decides which of the list area and the panel root is visible. showAccountPanel and
 * hideAccountPanel flip that state, enable or disable the panel's back callback, and call
 * updateBottomMargins so that both areas leave room for the bottom bar. updateBackCallbacks ties
 * the main back callback and the toolbar arrow to the depth of the fragment back stack. The
 * lifecycle methods pass pause, resume and saved state on to the panel, and onResume also starts
 * background coroutines and rebuilds the menu so that item visibility follows the stored account.
 */
package com.wireguard.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.wireguard.android.fragment.TunnelEditorFragment;
import com.wireguard.android.fragment.TunnelListFragment;
import com.z94e.instantlink.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Account;
import unnamed.AccountPage;
import unnamed.AccountPanelListener;
import unnamed.AccountStore;
import unnamed.BackCallbackHandle;
import unnamed.BaseFragment;
import unnamed.BaseActivity;
import unnamed.CacheState;
import unnamed.CheckUpdateAction;
import unnamed.ComposeContainerView;
import unnamed.ComposeContent;
import unnamed.CompositionStrategy;
import unnamed.CoroutineBuilders;
import unnamed.CoroutinesKt;
import kotlin.Result.Failure;
import unnamed.FragmentBase;
import unnamed.FragmentManagerCompat;
import unnamed.GravityLayoutParams;
import unnamed.ListUtils;
import unnamed.MainActivityCallback;
import unnamed.MainContentLambda;
import unnamed.PermissionResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScopeProvider;
import unnamed.ServerSyncLambda;
import unnamed.SnapshotFactory;
import unnamed.ToolbarController;
import unnamed.TunnelCoroutine;

public final class MainActivity extends BaseActivity implements FragmentManagerCompat.OnBackStackChangedListener {

    /**
     * Holds the panel state read from the saved instance in onCreate; showAccountPanel builds the
     * panel from it, so it has to be assigned before the panel is first created.
     */
    public Bundle savedPanelState;

    public ComposeContainerView composeView;
    public BackCallbackHandle backCallback;
    public ToolbarController toolbar;

    /**
     * Null until the account tab is first opened, then created once by showAccountPanel and
     * reused, so every method that uses it checks for null first.
     */
    public AccountPage accountPanel;
    /**
     * Registered in onCreate in the disabled state; showAccountPanel enables it and
     * hideAccountPanel disables it, so it is on only while the panel is showing.
     */
    public BackCallbackHandle accountBackCallback;
    /**
     * Observable flag read by isAccountTabVisible; only Boolean values are ever written to it, so
     * the unboxing cast there never sees null.
     */
    public final CacheState accountTabVisible = SnapshotFactory.stateOf(Boolean.FALSE);
    /**
     * Together with accountTabVisible, this decides whether updateBottomMargins hides the bottom
     * bar; it starts true, and hideAccountPanel sets it back to true.
     */
    public boolean accountOverlayDismissed = true;

    // 托管账号 logout 进行中锁，防重复点击
    public boolean logoutInProgress;

    public final CacheState overlayState = SnapshotFactory.stateOf(Boolean.FALSE);
    /** Whether an account is stored; the bottom bar reads it, so a login or logout recomposes it. */
    public final CacheState loggedInState = SnapshotFactory.stateOf(Boolean.FALSE);

    public final ResultLauncher notificationPermissionLauncher;

    /**
     * Registers the permission launcher while the activity is being constructed, so it exists
     * before onCreate and before requestNotificationPermission calls launch on it.
     */
    public MainActivity() {
        ResultContract contract = new ResultContract(1);
        ResultLauncher launcher = (ResultLauncher) this.registerForResult(
                new PermissionResultCallback(4, this),
                contract
        );
        this.notificationPermissionLauncher = launcher;
    }

    /**
     * The main back callback and the toolbar back arrow are both on exactly when the fragment back
     * stack holds one or more entries; with 0 entries both are off. Either one may still be null
     * before onCreate assigns it, which is why each is checked.
     */
    @Override
    public final void onBackStackChanged() {
        updateBackCallbacks();
    }

    public final void updateBackCallbacks() {
        int backCount = this.getSupportFragmentManager().getBackStackEntryCount();
        BackCallbackHandle backCallbackHandle = this.backCallback;
        if (backCallbackHandle != null) {
            backCallbackHandle.setEnabled(backCount >= 1);
        }

        ToolbarController toolbarController = this.toolbar;
        if (toolbarController != null) {
            toolbarController.setBackVisible(backCount >= 1);
        }
    }

    public final boolean isLoggedIn() {
        return (Boolean) loggedInState.getValue();
    }

    /** Reads the stored account again; after a login or logout the bar and the home list follow it. */
    public final void refreshLogin() {
        boolean loggedIn = new AccountStore(this).getAccount() != null;
        if (loggedIn != isLoggedIn()) {
            loggedInState.setValue(loggedIn);
            handleRunningTunnel();
        }
    }

    public final boolean isLoggingOut() {
        return logoutInProgress;
    }

    public final void setLoggingOut(boolean loggingOut) {
        logoutInProgress = loggingOut;
    }

    /** A tunnel is already up when the screen comes back: the list shows its state again. */
    public final void handleRunningTunnel() {
        FragmentBase frag = this.getSupportFragmentManager().findFragmentByTag("LIST");
        if (frag instanceof TunnelListFragment) {
            ((TunnelListFragment) frag).refreshTunnelData();
        }
    }

    public final void onTunnelConnected() {
        requestNotificationPermission();
    }

    public final void requestNotificationPermission() {
        // The notification runtime permission only exists from API 33, so older devices return at
        // once.
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }

        // 0 is PackageManager.PERMISSION_GRANTED, so an app that already has the permission has
        // nothing to ask for.
        if (this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
            return;
        }

        SharedPreferences prefs = this.getSharedPreferences("managed_ui_preferences", Context.MODE_PRIVATE);
        // The flag is kept in private preferences, so once it is set this method never asks again,
        // even if the user denied the request.
        if (prefs.getBoolean("notification_permission_requested", false)) {
            return;
        }

        // 通知权限只请求一次。
        prefs.edit().putBoolean("notification_permission_requested", true).apply();
        this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Returning early means a repeated call neither adds the panel root twice nor resumes the
     * panel twice.
     */
    public final void showAccountPanel() {
        if (this.isAccountTabVisible()) {
            return;
        }

        AccountPage panel = this.accountPanel;
        // The first call builds the panel from the restored savedPanelState and adds its root at
        // full size to the main container, after the views already there; later calls reuse the
        // same panel.
        if (panel == null) {
            panel = new AccountPage(
                this, savedPanelState,
                new AccountPanelListener(this, 0),
                new MainActivityCallback(this, 2)
            );
            this.accountPanel = panel;

            View root = panel.rootLayout;
            root.setFitsSystemWindows(false);
            ViewGroup rootContainer = (ViewGroup) this.findViewById(R.id.main_activity_container);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootContainer.addView(root, lp);
        }

        // Hides the list/detail area, shows the panel root and enables the panel's back callback.
        this.accountTabVisible.setValue(Boolean.TRUE);
        View listDetail = this.findViewById(R.id.list_detail_container);
        listDetail.setVisibility(View.GONE);
        panel.rootLayout.setVisibility(View.VISIBLE);
        BackCallbackHandle handle = this.accountBackCallback;
        if (handle != null) {
            handle.setEnabled(true);
        }

        panel.resume();
        // Runs last so that the panel root, which now exists, gets the same bottom margin as the
        // list area.
        this.updateBottomMargins();
    }

    /**
     * Undoes showAccountPanel; it also works when the panel was never built, because every panel
     * step checks for null.
     */
    public final void hideAccountPanel() {
        this.accountTabVisible.setValue(Boolean.FALSE);
        this.accountOverlayDismissed = true;
        // Runs before the panel root is hidden; the margin is applied to both areas whichever of
        // them is visible.
        this.updateBottomMargins();

        AccountPage accountPage = this.accountPanel;
        if (accountPage != null) {
            accountPage.onPause();
        }

        if (accountPage != null && accountPage.rootLayout != null) {
            accountPage.rootLayout.setVisibility(View.GONE);
        }

        this.findViewById(R.id.list_detail_container).setVisibility(View.VISIBLE);
        BackCallbackHandle handle = this.accountBackCallback;
        if (handle != null) {
            handle.setEnabled(false);
        }

        ToolbarController bar = this.toolbar;
        if (bar != null) {
            bar.setTitle("秒链");
        }

        // Once the panel is hidden, the main back callback again follows the depth of the fragment
        // back stack.
        this.updateBackCallbacks();
        FragmentBase frag = this.getSupportFragmentManager().findFragmentByTag("LIST");
        TunnelListFragment listFragment;
        if (frag instanceof TunnelListFragment) {
            listFragment = (TunnelListFragment) frag;
        } else {
            listFragment = null;
        }

        // The list fragment refreshes its tunnel data when an account is stored and resets its
        // state otherwise; if no fragment is tagged LIST, nothing happens.
        AccountStore store = new AccountStore(this);
        boolean loggedIn = store.getAccount() != null;
        if (!loggedIn) {
            if (listFragment != null) {
                listFragment.resetState();
            }
        } else {
            if (listFragment != null) {
                listFragment.refreshTunnelData();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_activity);
        // Order matters below: the toolbar is set up, then the back callback, then the bottom bar,
        // then the saved panel state, then the account back callback, and only after all of these
        // can the account tab be restored.
        ToolbarController toolbarController = this.getToolbar();
        this.toolbar = toolbarController;

        if (toolbarController != null) {
            // Gives the toolbar no elevation and the home surface colour as its background, and
            // sets the fixed home title on it.
            toolbarController.container.setElevation(0.0F);
            ColorDrawable background = new ColorDrawable(this.getColor(R.color.home_surface));
            toolbarController.container.setPrimaryBackground(background);
            toolbarController.setTitle("秒链");
        }

        this.getSupportFragmentManager().backStackChangedListeners.add(this);
        MainActivityCallback onBack = new MainActivityCallback(this, 0);
        // The main back callback is registered enabled, and updateBackCallbacks at once sets it to
        // match the current stack depth.
        this.backCallback = CoroutineBuilders.addBackCallback(this.getBackDispatcher(), this, true, onBack);
        this.updateBackCallbacks();
        // The bottom Compose bar is added after the layout is inflated, and margins are applied
        // only once the bar exists.
        this.loggedInState.setValue(new AccountStore(this).getAccount() != null);
        ComposeContainerView composeContainer = new ComposeContainerView(this);
        composeContainer.setViewCompositionStrategy(CompositionStrategy.DEFAULT);
        composeContainer.setContent(
            new ComposeContent(-354418976, true, new MainContentLambda(this, 0)));
        this.composeView = composeContainer;

        ViewGroup rootContainer = (ViewGroup) this.findViewById(R.id.main_activity_container);
        GravityLayoutParams lp = new GravityLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.BOTTOM;
        rootContainer.addView(this.composeView, lp);
        this.updateBottomMargins();

        Bundle panelState;
        if (savedInstanceState != null) {
            panelState = savedInstanceState.getBundle("account_panel");
        } else {
            panelState = null;
        }
        // Stored before the restore call below, because showAccountPanel builds the panel from
        // this bundle.
        this.savedPanelState = panelState;

        MainActivityCallback onAccountBack = new MainActivityCallback(this, 1);
        // Registered disabled, and before the restore call, so that showAccountPanel has a handle
        // it can enable.
        this.accountBackCallback = CoroutineBuilders.addBackCallback(this.getBackDispatcher(), this, false, onAccountBack);

        // Reopens the account tab if it was open when state was saved; a missing key reads as
        // false, so a fresh start stays on the list.
        if (savedInstanceState != null && savedInstanceState.getBoolean("account_tab_visible")) {
            this.showAccountPanel();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.main_activity, menu);
        MenuItem item_edit = menu.findItem(R.id.menu_action_edit);
        if (item_edit != null) {
            item_edit.setVisible(false);
        }

        MenuItem item_managed_add = menu.findItem(R.id.menu_managed_add);
        if (item_managed_add != null) {
            item_managed_add.setTitle("登录 / 切换账号");
        }
        MenuItem item_managed_devices = menu.findItem(R.id.menu_managed_devices);
        if (item_managed_devices != null) {
            item_managed_devices.setVisible(false);
        }

        MenuItem item_managed_update = menu.findItem(R.id.menu_managed_update);
        if (item_managed_update != null) {
            // Any exception from the account lookup is wrapped in a Failure and then replaced by
            // false, so the item is hidden when the lookup fails.
            Object loggedIn;
            try {
                AccountStore store = new AccountStore(this);
                loggedIn = store.getAccount() != null;
            } catch (Throwable e) {
                loggedIn = new Failure(e);
            }
            if (loggedIn instanceof Failure) {
                loggedIn = false;
            }
            item_managed_update.setVisible((Boolean) loggedIn);
        }

        MenuItem item_managed_trial = menu.findItem(R.id.menu_managed_trial);
        if (item_managed_trial != null) {
            Object loggedIn;
            try {
                AccountStore store = new AccountStore(this);
                loggedIn = store.getAccount() != null;
            } catch (Throwable e) {
                loggedIn = new Failure(e);
            }
            if (loggedIn instanceof Failure) {
                loggedIn = false;
            }
            item_managed_trial.setVisible((Boolean) loggedIn);
        }

        MenuItem item_managed_logout = menu.findItem(R.id.menu_managed_logout);
        if (item_managed_logout != null) {
            Object loggedIn;
            try {
                AccountStore store = new AccountStore(this);
                loggedIn = store.getAccount() != null;
            } catch (Throwable e) {
                loggedIn = new Failure(e);
            }
            if (loggedIn instanceof Failure) {
                loggedIn = false;
            }
            item_managed_logout.setVisible((Boolean) loggedIn);
        }

        MenuItem item_managed_logout_sync = menu.findItem(R.id.menu_managed_logout_sync);
        if (item_managed_logout_sync != null) {
            Object hasAny;
            try {
                AccountStore store = new AccountStore(this);
                hasAny = !store.getAccounts().isEmpty();
            } catch (Throwable e) {
                hasAny = new Failure(e);
            }
            // Unlike the items above, this one is shown when the lookup fails.
            if (hasAny instanceof Failure) {
                hasAny = true;
            }
            item_managed_logout_sync.setVisible((Boolean) hasAny);
        }

        // This loop runs last, so these five items always end up hidden, whatever the login checks
        // above decided; of the items set above, only logout-sync keeps the visibility it was
        // given.
        Iterator iterator = ListUtils.asList(new Integer[]{
                R.id.menu_managed_add,
                R.id.menu_managed_logout,
                R.id.menu_managed_update,
                R.id.menu_managed_trial,
                R.id.menu_settings
        }).iterator();

        while (iterator.hasNext()) {
            int id = ((Number) iterator.next()).intValue();
            MenuItem item = menu.findItem(id);
            if (item != null) {
                item.setVisible(false);
            }
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = false;
        // Sends the toolbar up arrow to the back dispatcher's handler.
        if (itemId == android.R.id.home) {
            this.getBackDispatcher().getBackHandler().handleBack();
            handled = true;
        } else if (itemId != R.id.menu_action_edit) {
            if (itemId == R.id.menu_action_save) {
                return false;
            } else if (itemId == R.id.menu_settings) {
                Intent intent = new Intent(this, SettingsActivity.class);
                this.startActivity(intent);
                handled = true;
            } else if (itemId == R.id.menu_managed_add) {
                Intent intent = new Intent(this, ManagedAddActivity.class);
                this.startActivity(intent);
                handled = true;
            } else if (itemId == R.id.menu_managed_update) {
                Intent intent = new Intent(this, ManagedUpdateActivity.class);
                this.startActivity(intent);
                handled = true;
            } else if (itemId == R.id.menu_managed_devices) {
                Intent intent = new Intent(this, ManagedDevicesActivity.class);
                this.startActivity(intent);
                handled = true;
            } else if (itemId == R.id.menu_managed_trial) {
                AccountStore store = new AccountStore(this);
                Account acc = store.getAccount();
                // With no stored account nothing is started, but the item is still reported as
                // handled.
                if (acc != null) {
                    CoroutinesKt.launch(ScopeProvider.getScope(this), null, new CheckUpdateAction(this, acc, null, 22), 3);
                }
                handled = true;
            } else if (itemId != R.id.menu_managed_logout) {
                if (itemId == R.id.menu_managed_logout_sync) {
                    CoroutinesKt.launch(ScopeProvider.getScope(this), null, new ServerSyncLambda(this, null, 1), 3);
                    handled = true;
                } else {
                    handled = super.onOptionsItemSelected(item);
                }
            } else {
                // While the flag is set, further taps start no new logout coroutine and are still
                // reported as handled.
                if (!this.logoutInProgress) {
                    this.logoutInProgress = true;
                    CoroutinesKt.launch(ScopeProvider.getScope(this), null, new ServerSyncLambda(this, null, 0), 3);
                }
                handled = true;
            }
        } else {
            // Edit opens the editor on the tunnel of the detail shown over the list.
            FragmentBase shown = this.getSupportFragmentManager().findFragmentById(R.id.list_detail_container);
            if (shown instanceof BaseFragment && ((BaseFragment) shown).getSelectedTunnel() != null) {
                Intent intent = new Intent(this, TunnelCreatorActivity.class);
                this.startActivity(intent.putExtra(TunnelEditorFragment.TUNNEL_NAME, ((BaseFragment) shown).getSelectedTunnel().name));
            }
            handled = true;
        }

        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume starts a sync coroutine, then restores either the panel or the home title.
        CoroutinesKt.launch(ScopeProvider.getScope(this), null, new ServerSyncLambda(this, null, 2), 3);
        if (this.isAccountTabVisible()) {
            AccountPage accountPage = this.accountPanel;
            if (accountPage != null) {
                accountPage.resume();
            }
        } else {
            ToolbarController toolbarController = this.toolbar;
            if (toolbarController != null) {
                toolbarController.setTitle("秒链");
            }
        }

        // Rebuilding the menu makes onCreateOptionsMenu run its account checks again.
        this.invalidateOptionsMenu();
        CoroutinesKt.launch(ScopeProvider.getScope(this), null, new TunnelCoroutine(this, null, 11), 3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A bundle is always stored, even an empty one when the panel was never built, so onCreate
        // gets a non-null bundle whenever state was saved.
        outState.putBoolean("account_tab_visible", this.isAccountTabVisible());
        Bundle panelState = new Bundle();
        AccountPage accountPage = this.accountPanel;
        if (accountPage != null) {
            accountPage.saveState(panelState);
        }
        outState.putBundle("account_panel", panelState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        // Pauses the panel even when it is hidden; in that case hideAccountPanel has already
        // paused it, so onPause can run twice.
        AccountPage accountPage = this.accountPanel;
        if (accountPage != null) {
            accountPage.onPause();
        }
        super.onStop();
    }

    @Override
    public final boolean onSupportNavigateUp() {

        boolean handled = true;

        FragmentManagerCompat fm = this.getSupportFragmentManager();

        boolean stateSaved = fm.isStateSaved();

        // After state is saved, the back stack can no longer be popped, so this reports false;
        // otherwise it reports true, even when the back stack is empty.
        if (stateSaved) {
            // Too late to navigate
            handled = false;
        } else if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(0, FragmentManagerCompat.POP_BACK_STACK_INCLUSIVE);
        }

        return handled;
    }

    public final boolean isAccountTabVisible() {
        return (Boolean) this.accountTabVisible.getValue();
    }

    public final void updateBottomMargins() {
        View composeView = this.composeView;
        // Does nothing until onCreate has created the bottom bar.
        if (composeView != null) {
            // The bottom bar is hidden only while the account tab is shown and not dismissed.
            boolean composeVisible = !(this.isAccountTabVisible()
                    && !this.accountOverlayDismissed);
            composeView.setVisibility(composeVisible ? View.VISIBLE : View.GONE);

            int dpMargin;
            int margin;

            if (composeVisible) {
                // Screens 440 dp wide or less reserve 66 dp, wider ones 75 dp; at density 2.0 that
                // gives 132 px or 150 px, truncated by the int cast.
                boolean narrow = this.getResources().getConfiguration().screenWidthDp <= 440;
                dpMargin = narrow ? 66 : 75;

                DisplayMetrics dm = this.getResources().getDisplayMetrics();

                margin = (int) (dpMargin * dm.density);
            } else {
                // When the bar is hidden, no space is reserved for it.
                margin = 0;
            }

            View listDetailContainer = this.findViewById(R.id.list_detail_container);
            View accountRoot;

            AccountPage accountPage = this.accountPanel;
            if (accountPage != null) {
                accountRoot = accountPage.rootLayout;
            } else {
                accountRoot = null;
            }

            View[] views = {listDetailContainer, accountRoot};

            ArrayList viewList = new ArrayList();

            // The panel root is null until the panel is first built, so only views that exist get
            // a margin.
            for (int i = 0; i < 2; i++) {
                View v = views[i];
                if (v != null) {
                    viewList.add(v);
                }
            }

            for (Object vObj : viewList) {
                View v = (View) vObj;

                ViewGroup.LayoutParams params = v.getLayoutParams();

                ViewGroup.MarginLayoutParams mlp = params instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) params
                        : null;

                if (mlp != null) {
                    // Only views with margin layout params are changed, and setLayoutParams runs
                    // only when the value differs, which avoids a relayout when the margin already
                    // matches.
                    if (mlp.bottomMargin != margin) {
                        mlp.bottomMargin = margin;
                        v.setLayoutParams(mlp);
                    }
                }
            }
        }
    }
}
