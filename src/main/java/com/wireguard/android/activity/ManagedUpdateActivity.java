/*
 * Runs the app-update screen. Update info, the downloaded file, message texts and the busy,
 * installing, manual and session flags live in CacheState holders that the Compose content reaches
 * through this activity. runTask is where work starts: it refuses while busy, while installing or
 * with an invalid session, and otherwise launches the task and keeps its Job. onCreate reads the
 * login and starts ManagedUpdateWorkflow with manual false. The downloaded file is deleted when
 * the installer returns, or on destroy when not installing.
 */
package com.wireguard.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import java.io.File;

import unnamed.ActivityTaskLambda;
import unnamed.AuthInfo;
import unnamed.AuthReader;
import unnamed.BaseActivity;
import unnamed.CacheState;
import unnamed.ComposeContainerView;
import unnamed.ComposeContent;
import unnamed.CompositionStrategy;
import unnamed.CoroutinesKt;
import unnamed.Job2;
import unnamed.ManagedUpdateWorkflow;
import unnamed.Objects2;
import unnamed.ScopeProvider;
import unnamed.SnapshotFactory;
import unnamed.SuspendCall;
import unnamed.ToolbarController;
import unnamed.UpdateInfo;
import unnamed.UpdateScreenContent;

public final class ManagedUpdateActivity extends BaseActivity {
    public final CacheState updateInfoState;
    public final CacheState downloadedFileState;
    public final CacheState busyState;
    public final CacheState sessionExpiredState;
    public final CacheState installingState;
    public final CacheState manualState;
    public Job2 job;
    public final CacheState messageState;
    public final CacheState detailState;
    public final CacheState sessionValidState;
    public AuthInfo auth;

    public ManagedUpdateActivity() {
        this.updateInfoState = SnapshotFactory.stateOf(null);
        this.downloadedFileState = SnapshotFactory.stateOf(null);
        this.busyState = SnapshotFactory.stateOf(Boolean.FALSE);
        this.sessionExpiredState = SnapshotFactory.stateOf(Boolean.FALSE);
        this.installingState = SnapshotFactory.stateOf(Boolean.FALSE);
        this.manualState = SnapshotFactory.stateOf(Boolean.FALSE);
        this.messageState = SnapshotFactory.stateOf("");
        this.detailState = SnapshotFactory.stateOf("");
        this.sessionValidState = SnapshotFactory.stateOf(Boolean.FALSE);
    }

    public final boolean isBusy() {
        return ((Boolean) this.busyState.getValue()).booleanValue();
    }

    public final boolean isInstalling() {
        return ((Boolean) this.installingState.getValue()).booleanValue();
    }

    public final UpdateInfo getUpdateInfo() {
        return (UpdateInfo) this.updateInfoState.getValue();
    }

    public final void runTask(SuspendCall task, boolean manual) {
        // If any guard fails, nothing changes: busy, manual and the session flag stay as they
        // were.
        if (!isBusy() && isSessionValid() && !isInstalling()) {
            setBusy(true);
            setManual(manual);
            // Recomputes sessionValidState after isSessionValid has just passed, so the stored
            // flag matches the current login.
            refreshSession();
            this.job = CoroutinesKt.launch(ScopeProvider.lifecycleScope(this), null, new ActivityTaskLambda(task, manual, this, null), 3);
        }
    }

    /**
     * Stores the current session check in sessionValidState. When it is false, the message becomes
     * a re-login prompt and the detail text is cleared.
     */
    public final void refreshSession() {
        this.sessionValidState.setValue(Boolean.valueOf(isSessionValid()));
        if (!((Boolean) this.sessionValidState.getValue()).booleanValue()) {
            setMessage("登录已失效或账号已变化，请返回首页重新登录");
            this.detailState.setValue("");
        }
    }

    public final void setBusy(boolean busy) {
        this.busyState.setValue(Boolean.valueOf(busy));
    }

    public final void setManual(boolean manual) {
        this.manualState.setValue(Boolean.valueOf(manual));
    }

    public final void setMessage(String message) {
        this.messageState.setValue(message);
    }

    public final File getDownloadedFile() {
        return (File) this.downloadedFileState.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from the system package installer.
        if (requestCode == 6401) {
            // Installing is cleared and the file deleted whatever resultCode is, so trying again
            // needs a new download.
            this.installingState.setValue(Boolean.FALSE);
            File file = this.getDownloadedFile();
            if (file != null) {
                file.delete();
            }
            this.downloadedFileState.setValue(null);
            this.setMessage("系统安装页面已关闭；若未完成，可重新下载后安装");
            this.refreshSession();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ToolbarController toolbarController = getToolbar();
        if (toolbarController != null) {
            toolbarController.setTitle("版本更新");
            toolbarController.setBackVisible(true);
        }
        this.auth = new AuthReader(this).read();
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setFitsSystemWindows(true);
        ComposeContainerView composeView = new ComposeContainerView(frameLayout.getContext());
        composeView.setViewCompositionStrategy(CompositionStrategy.DEFAULT);

        UpdateScreenContent screenContent = new UpdateScreenContent(this, 0);
        ComposeContent content = new ComposeContent(-2051086284, true, screenContent);
        composeView.setContent(content);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(composeView, layoutParams);
        setContentView(frameLayout);
        runTask(new ManagedUpdateWorkflow(this, null, 0), false);
    }

    @Override
    public final void onDestroy() {
        // The file is kept while installingState is true; otherwise it is deleted so it does not
        // outlive the screen.
        if (!this.isInstalling()) {
            File file = this.getDownloadedFile();
            if (file != null) {
                file.delete();
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped when onCreate read no login. In that case isSessionValid is false, so runTask in
        // onCreate started nothing.
        if (this.auth != null) {
            this.refreshSession();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return false;
    }

    /**
     * Valid only when the session is not marked expired, a login was read in onCreate, one is
     * still stored, and both account and base URL match.
     */
    public final boolean isSessionValid() {
        AuthReader authReader = new AuthReader(this);
        AuthInfo current = authReader.read();
        AuthInfo authInfo = this.auth;
        return !((Boolean) this.sessionExpiredState.getValue()) && authInfo != null && current != null && current.account.equals(authInfo.account) && Objects2.areEqual(current.baseUrl, authInfo.baseUrl);
    }
}
