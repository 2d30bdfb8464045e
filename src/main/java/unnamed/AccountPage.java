/*
 * Runs the account section as one Context-wrapped controller that swaps page views inside a single
 * ScrollView. showPage builds a PageState from the fields held here: account key, cached
 * authorization, invite payload, check-in data, status texts and the friend-code draft. If that
 * state is unchanged it does nothing; otherwise it rebinds the visible view in place, or tears
 * down the old page and attaches a Compose view or a CheckinView. load and refreshData read the
 * login through AuthReader, reset per-account data when the account changes and launch jobs on the
 * host lifecycle scope. The resumed flag gates all rendering.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleRegistry;

import com.z94e.instantlink.R;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AccountPage extends ContextWrapper implements NavigationHost, AccountPageActions {
    public static final int STABILITY;
    /**
     * Job started by load. It is cancelled on pause, on an account switch and before each
     * relaunch.
     */
    public LaunchedJob loadJob;
    /**
     * Check-in job started by refreshData. It survives onPause and leaving the check-in page only
     * while checkinForced is true.
     */
    public LaunchedJob refreshJob;
    public JSONObject checkinData;
    /**
     * Holds the force argument of the last refreshData call. While it is true, pausing or leaving
     * the check-in page does not cancel refreshJob.
     */
    public boolean checkinForced;
    /**
     * Set when refreshData starts a job. While it is true, further refreshData calls return at
     * once without starting another job.
     */
    public boolean checkinLoading;
    public String checkinStatus;
    public String statusText;
    public String inviteStatus;
    /**
     * showPage does nothing unless this is true, so changes made while paused reach the screen
     * only through the calls made in resume.
     */
    public boolean resumed;
    /**
     * When true, load and refreshData return without doing anything.
     */
    public boolean destroyed;
    /**
     * While true, load returns at once. It is also passed as the busy flag of the invite and
     * referral pages.
     */
    public boolean busy;
    public CachedAuth cachedAuth;
    public JSONObject invitePayload;
    /**
     * The (baseUrl, account) pair the cached data belongs to. load compares it with the current
     * login to detect a switch, including sign-in and sign-out where one side is null.
     */
    public AccountKey accountKey;
    /**
     * The last PageState rendered. showPage skips any rebuild equal to it, and load sets it to
     * null after an account switch so the next showPage cannot be skipped.
     */
    public PageState currentState;
    public final HostActivity host;
    public final PageNavigator navigator;
    public final AccountVisibilityListener listener;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;
    public final LinearLayout navigationView;
    /**
     * Keeps one MutableState per Compose page, keyed by page name. apply updates them so an
     * existing view recomposes instead of being rebuilt.
     */
    public final PageStateCache pageStates = new PageStateCache(0);
    /**
     * Compose views by page name. Each is created once and then reused; leaving a page only hides
     * its view with GONE and leaves it attached.
     */
    public final LinkedHashMap pageViews = new LinkedHashMap();
    public ComposeContainerView currentPageView;
    /**
     * Scroll offset per page name. It is saved when leaving a page, read back on return and
     * cleared on an account switch.
     */
    public final LinkedHashMap scrollPositions = new LinkedHashMap();
    public String currentPage = "account";
    public String friendCodeDraft = "";
    /**
     * The check-in view currently attached. A new one is built on each switch to check-in, and the
     * old one is disposed and removed when the page changes.
     */
    public CheckinView checkinView;

    static {
        STABILITY = 0;
    }

    public AccountPage(HostActivity activity, Bundle bundle, PageNavigator nav, AccountSource accountSource) {
        super(activity);
        this.host = activity;
        this.navigator = nav;
        this.listener = accountSource;
        this.checkinStatus = "正在读取签到规则…";
        this.inviteStatus = "正在读取邀请规则…";
        this.statusText = "授权状态尚未读取";
        ToolbarController toolbar2 = activity.getToolbar();
        // Removes the toolbar's elevation; the next block gives it the home_surface color as
        // background.
        if (toolbar2 != null) {
            View container = toolbar2.container;
            container.setElevation(0.0f);
        }
        ToolbarController toolbar3 = activity.getToolbar();
        if (toolbar3 != null) {
            toolbar3.container.setPrimaryBackground(new ColorDrawable(getColor(R.color.home_surface)));
        }
        // A restored bundle chooses the page to reopen; a missing key falls back to the account
        // page.
        if (bundle != null) {
            String string = bundle.getString("account_page");
            if (string == null) {
                string = "account";
            }
            this.currentPage = string;
        }
        AuthReader authReader = new AuthReader(this);
        AuthInfo authInfo = authReader.read();
        // accountKey starts from the current login, so the first load sees no account change and
        // keeps the restored draft instead of clearing it.
        AccountKey accountKey = null;
        if (authInfo != null) {
            String baseUrl = authInfo.baseUrl;
            String account = authInfo.account;
            accountKey = new AccountKey(baseUrl, account);
        }
        this.accountKey = accountKey;
        this.statusText = authInfo == null ? "登录后查看授权状态" : "正在读取授权状态…";
        // The saved friend-code draft is only restored for the account it was typed for.
        String friendCode = "";
        if (Intrinsics.areEqual(bundle != null ? bundle.getString("draft_base_url") : null, authInfo != null ? authInfo.baseUrl : null)
                && Intrinsics.areEqual(bundle != null ? bundle.getString("draft_account") : null, authInfo != null ? authInfo.account : null)) {
            // With no login and no saved account in the bundle, both comparisons are null against
            // null and pass. A saved draft is then restored too, and a null bundle leaves it
            // empty.
            String savedDraft = bundle != null ? bundle.getString("friend_code_draft") : null;
            if (savedDraft != null) {
                friendCode = savedDraft;
            }
        }
        this.friendCodeDraft = friendCode;
        // rootLayout holds scrollView, weighted 1 to fill the remaining height, and below it
        // navigationView, which is added only when there is no accountSource. contentLayout inside
        // scrollView receives the page views.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setFitsSystemWindows(true);
        linearLayout.setBackgroundColor(getColor(R.color.home_bg));
        this.rootLayout = linearLayout;
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        // Side padding comes from managed_page_padding. Top and bottom are 16dp and 24dp,
        // converted to pixels and truncated; at density 2.75 that gives 44 and 66.
        linearLayout2.setPadding(linearLayout2.getResources().getDimensionPixelSize(R.dimen.managed_page_padding),
                (int) (16.0f * getResources().getDisplayMetrics().density),
                linearLayout2.getResources().getDimensionPixelSize(R.dimen.managed_page_padding),
                (int) (24.0f * getResources().getDisplayMetrics().density));
        this.contentLayout = linearLayout2;
        ScrollView scrollView = new ScrollView(this);
        scrollView.setFillViewport(true);
        scrollView.addView(linearLayout2);
        this.scrollView = scrollView;
        linearLayout.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        LinearLayout linearLayout3 = new LinearLayout(this);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        this.navigationView = linearLayout3;
        // navigationView's only child is a Compose view that renders PageContent for this page.
        ComposeContainerView composeView = new ComposeContainerView(this);
        composeView.setViewCompositionStrategy(CompositionStrategy.DEFAULT);
        PageContent pageContent = new PageContent(this, 0);
        composeView.setContent(new ComposeContent(-609248516, true, pageContent));
        linearLayout3.addView(composeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With an accountSource, navigationView is never attached here. showPage instead reports
        // account-page visibility to that listener through setAccountVisible.
        if (accountSource == null) {
            linearLayout.addView(linearLayout3);
        }
    }

    public final void resume() {
        // Set first so that the showPage calls reached through load and refreshData below actually
        // render.
        this.resumed = true;
        ToolbarController toolbar2 = this.host.getToolbar();
        if (toolbar2 != null) {
            // The back arrow shows on every page except the account root.
            toolbar2.setBackVisible(!Intrinsics.areEqual(this.currentPage, "account"));
        }
        ToolbarController toolbar3 = this.host.getToolbar();
        if (toolbar3 != null) {
            String page = this.currentPage;
            String title = "我的";
            // Chooses the toolbar title. Each case matches the string's hashCode and then confirms
            // with equals; an unknown page keeps the default title.
            switch (page.hashCode()) {
                case -1385570183:
                    if (page.equals("authorization")) {
                        title = "账户授权";
                        break;
                    }
                    break;
                case -1183699191:
                    if (page.equals("invite")) {
                        title = "邀请好友";
                        break;
                    }
                    break;
                case -722568291:
                    if (page.equals("referral")) {
                        title = "输入好友邀请码";
                        break;
                    }
                    break;
                case 3198785:
                    if (page.equals("help")) {
                        title = "帮助与说明";
                        break;
                    }
                    break;
                case 110545371:
                    if (page.equals("tools")) {
                        title = "连接与工具";
                        break;
                    }
                    break;
                case 742314029:
                    if (page.equals("checkin")) {
                        title = "每日签到";
                        break;
                    }
                    break;
            }
            toolbar3.setTitle(title);
        }
        // A non-forced load returns early while its job is still active, but it redraws the
        // current page first.
        load(false);
        // Check-in data is refreshed on resume only when the check-in page is the one open.
        if (Intrinsics.areEqual(this.currentPage, "checkin")) {
            refreshData(false);
        }
    }

    public final void onBack() {
        // Back from any sub-page returns to the account root; back from the root goes to the
        // navigator.
        if (Intrinsics.areEqual(this.currentPage, "account")) {
            this.navigator.navigateBack();
            return;
        }
        showPage("account");
    }

    public final void onPause() {
        // Cleared first, so later showPage calls are ignored until the next resume.
        this.resumed = false;
        JobHandle job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // A forced check-in refresh keeps running through the pause; a non-forced one is
        // cancelled.
        if (this.checkinForced) {
            return;
        }
        JobHandle checkinJob = this.refreshJob;
        if (checkinJob != null) {
            checkinJob.cancel(null);
        }
    }

    public final boolean matchesAccount(String url, String acc) {
        // Reads the login afresh and returns true only if both its base URL and its account match
        // the arguments. It returns false when nobody is signed in.
        AuthInfo authInfoRead = new AuthReader(this).read();
        return authInfoRead != null && Intrinsics.areEqual(authInfoRead.baseUrl, url) && authInfoRead.account.equals(acc);
    }

    public final void refreshData(boolean force) {
        // Allows only one check-in load at a time, none after destroy, and none without a login.
        if (this.checkinLoading || this.destroyed) {
            return;
        }
        AuthInfo authInfoRead = new AuthReader(this).read();
        if (authInfoRead == null) {
            return;
        }
        JobHandle job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.checkinForced = force;
        this.checkinLoading = true;
        // The status is blanked and the page redrawn before the job starts, so the loading state
        // is on screen first.
        this.checkinStatus = "";
        showPage(this.currentPage);
        // The job runs on this page's lifecycle scope and receives the login read above and the
        // force flag.
        this.refreshJob = CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, new ActivityTaskLambda(this, authInfoRead, force, null), 3);
    }

    public final void switchPage(String page) {
        // Shows the page first, then starts the data it needs: check-in data for check-in, and
        // load for authorization, invite and referral. Other pages only switch views.
        showPage(page);
        if (Intrinsics.areEqual(page, "checkin")) {
            refreshData(false);
        }
        if (page.equals("authorization") || page.equals("invite") || page.equals("referral")) {
            load(false);
        }
    }

    @Override
    public final LifecycleRegistry getOwner() {
        return this.host.lifecycle;
    }

    public final void load(boolean force) {
        // Wrapped so that a checked exception, such as a JSONException from parsing the cached
        // invite, leaves load unchanged through sneakyThrow.
        try {
            if (this.busy || this.destroyed) {
                return;
            }
            AuthReader authReader = new AuthReader(this);
            AuthInfo authInfoRead = authReader.read();
            AccountKey accountKey = null;
            if (authInfoRead != null) {
                String baseUrl = authInfoRead.baseUrl;
                String account = authInfoRead.account;
                accountKey = new AccountKey(baseUrl, account);
            }
            // Account switch: both jobs are cancelled, and the cached data, draft, scroll offsets
            // and last shown state are dropped, so nothing from the old account stays on screen.
            if (!Intrinsics.areEqual(this.accountKey, accountKey)) {
                JobHandle job = this.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.accountKey = accountKey;
                this.cachedAuth = null;
                this.invitePayload = null;
                this.checkinData = null;
                JobHandle checkinJob = this.refreshJob;
                if (checkinJob != null) {
                    checkinJob.cancel(null);
                }
                this.friendCodeDraft = "";
                this.scrollPositions.clear();
                this.currentState = null;
                this.inviteStatus = "正在读取邀请规则…";
                this.statusText = authInfoRead == null ? "登录后查看授权状态" : "正在读取授权状态…";
            }
            // Cached authorization is read from the ticket cache only while none is held for this
            // account. fromCached adjusts it against the current time, and a hit changes the
            // status to an updating message.
            if (authInfoRead != null && this.cachedAuth == null) {
                StoreKeys storeKeys = CacheManager.ticketCache;
                Context applicationContext = getApplicationContext();
                AuthStore authStore = CacheManager.requestLocation(applicationContext);
                CachedAuth cachedAuth = null;
                // The assignment inside the condition leaves cachedAuth null when there is no
                // store or no cache entry.
                if (authStore != null && (cachedAuth = (CachedAuth) CacheManager.ticketCache.get(authStore)) != null) {
                    cachedAuth = CachedAuths.fromCached(cachedAuth, System.currentTimeMillis());
                }
                this.cachedAuth = cachedAuth;
                if (cachedAuth != null) {
                    this.statusText = "上次授权信息 · 正在更新…";
                }
            }
            if (authInfoRead != null && this.invitePayload == null) {
                StoreKeys storeKeys = CacheManager.ticketCache;
                Context applicationContext = getApplicationContext();
                AuthStore authStore = CacheManager.requestLocation(applicationContext);
                // Cached invite data is a JSON string in routeCache. A malformed string throws out
                // of load through the catch above.
                String cachedInvite = authStore != null ? (String) CacheManager.routeCache.get(authStore) : null;
                JSONObject inviteJson = cachedInvite != null ? new JSONObject(cachedInvite) : null;
                this.invitePayload = inviteJson;
                if (inviteJson != null) {
                    this.inviteStatus = "上次邀请规则与记录 · 正在更新…";
                }
            }
            // Redraws with the cached data before any network job starts. When signed out the page
            // is still redrawn, but no job is launched.
            showPage(this.currentPage);
            if (authInfoRead == null) {
                return;
            }
            // A non-forced call leaves an active job running. A forced call, or one with no active
            // job, cancels the old job and starts a new one.
            if (!force) {
                JobHandle running = this.loadJob;
                if (running != null && running.isActive()) {
                    return;
                }
            }
            JobHandle previous = this.loadJob;
            if (previous != null) {
                previous.cancel(null);
            }
            this.loadJob = CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, new InviteLoader(this, authInfoRead, force, null), 3);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void saveState(Bundle bundle) {
        // Saves the page and the draft together with the account they belong to; the constructor
        // checks that account before restoring the draft.
        bundle.putString("account_page", this.currentPage);
        bundle.putString("friend_code_draft", this.friendCodeDraft);
        AccountKey accountKey = this.accountKey;
        bundle.putString("draft_base_url", accountKey != null ? (String) accountKey.first : null);
        AccountKey accountKey2 = this.accountKey;
        bundle.putString("draft_account", accountKey2 != null ? (String) accountKey2.second : null);
    }

    public final void showPage(String page) {
        // Nothing renders while paused; resume later calls load, which calls this again.
        if (this.resumed) {
            AuthReader authReader = new AuthReader(this);
            AuthInfo authInfoRead = authReader.read();
            AccountKey accountKey = null;
            if (authInfoRead != null) {
                String baseUrl = authInfoRead.baseUrl;
                String account = authInfoRead.account;
                accountKey = new AccountKey(baseUrl, account);
            }
            // Each value is filled only for the pages that display it and is empty or null
            // elsewhere. A change that only another page shows, such as a new statusText while on
            // help, leaves this PageState equal to the last one, and the rebuild is skipped.
            CachedAuth cachedAuth = CollectionsKt.listOf(new String[]{"account", "authorization"}).contains(page) ? this.cachedAuth : null;
            String status = CollectionsKt.listOf(new String[]{"account", "authorization"}).contains(page) ? this.statusText : "";
            JSONObject inviteJson = this.invitePayload;
            String inviteText = CollectionsKt.listOf(new String[]{"invite", "referral"}).contains(page) && inviteJson != null
                    ? inviteJson.toString() : null;
            String friendCode = Intrinsics.areEqual(page, "referral") ? this.friendCodeDraft : "";
            JSONObject accountJson = Intrinsics.areEqual(page, "account") ? this.invitePayload : null;
            // bound is read only on the account page; optBoolean returns false when the key is
            // missing.
            Boolean bound = accountJson != null ? Boolean.valueOf(accountJson.optBoolean("bound")) : null;
            String inviteLine = CollectionsKt.listOf(new String[]{"invite", "referral"}).contains(page) ? this.inviteStatus : "";
            boolean inviteBusy = CollectionsKt.listOf(new String[]{"invite", "referral"}).contains(page) && this.busy;
            JSONObject checkinJson = Intrinsics.areEqual(page, "checkin") ? this.checkinData : null;
            String checkinText = checkinJson != null ? checkinJson.toString() : null;
            PageState pageState = new PageState(page, accountKey, cachedAuth, status, inviteText, friendCode, bound, inviteLine, inviteBusy,
                    checkinText, Intrinsics.areEqual(page, "checkin") && this.checkinForced,
                    Intrinsics.areEqual(page, "checkin") && this.checkinLoading,
                    Intrinsics.areEqual(page, "checkin") ? this.checkinStatus : "");
            if (Intrinsics.areEqual(this.currentState, pageState)) {
                return;
            }
            // Staying on check-in while its view exists rebinds the data into that view instead of
            // recreating it.
            if (page.equals("checkin") && Intrinsics.areEqual(this.currentPage, page)) {
                CheckinView shownCheckin = this.checkinView;
                if (shownCheckin != null) {
                    shownCheckin.bind(this.checkinData, this.checkinLoading, this.checkinForced, this.checkinStatus);
                    this.currentState = pageState;
                    return;
                }
            }
            boolean composePage = CollectionsKt.listOf(new String[]{"account", "invite", "referral", "authorization", "tools", "help"})
                    .contains(page);
            PageStateCache pageStateCache = this.pageStates;
            // Staying on a Compose page whose view exists only pushes the new state into its
            // snapshot; scroll position and animation are left alone.
            if (composePage && Intrinsics.areEqual(this.currentPage, page) && this.currentPageView != null) {
                this.currentState = pageState;
                pageStateCache.apply(pageState);
                return;
            }
            this.currentState = pageState;
            View currentFocus = this.host.getCurrentFocus();
            EditText editText = currentFocus instanceof EditText ? (EditText) currentFocus : null;
            if (editText == null || !page.equals(this.currentPage)) {
                editText = null;
            }
            if (editText != null) {
                editText.getSelectionStart();
            }
            boolean samePage = Intrinsics.areEqual(this.currentPage, page);
            // Leaving check-in cancels a non-forced refresh; a forced refresh keeps running.
            if (!samePage && Intrinsics.areEqual(this.currentPage, "checkin") && !this.checkinForced) {
                JobHandle job = this.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
            }
            LinkedHashMap positions = this.scrollPositions;
            ScrollView scroll = this.scrollView;
            // The outgoing page's offset is saved under its name before currentPage changes. A new
            // page gets its saved offset or 0, and a same-page rebuild keeps the current offset.
            if (!samePage) {
                positions.put(this.currentPage, scroll.getScrollY());
            }
            int scrollY;
            if (!samePage) {
                Integer savedScroll = (Integer) positions.get(page);
                scrollY = savedScroll != null ? savedScroll.intValue() : 0;
            } else {
                scrollY = scroll.getScrollY();
            }
            this.currentPage = page;
            LinearLayout linearLayout = this.contentLayout;
            // Stops any running transition so the new content starts from rest.
            linearLayout.animate().cancel();
            linearLayout.setAlpha(1.0f);
            linearLayout.setTranslationX(0.0f);
            // The old check-in view is discarded: its Compose child is disposed and the view
            // removed. Compose page views are only hidden, below, and stay attached for reuse.
            ViewGroup viewGroup = this.checkinView;
            if (viewGroup != null) {
                View childAt = viewGroup.getChildAt(0);
                ComposeContainerView composeChild = childAt instanceof ComposeContainerView ? (ComposeContainerView) childAt : null;
                if (composeChild != null) {
                    composeChild.disposeComposition();
                }
                linearLayout.removeView(viewGroup);
            }
            this.checkinView = null;
            View view = this.currentPageView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            this.currentPageView = null;
            LinearLayout linearLayout2 = this.navigationView;
            // navigationView and the listener show the account section only on the account root.
            linearLayout2.setVisibility(Intrinsics.areEqual(this.currentPage, "account") ? View.VISIBLE : View.GONE);
            AccountVisibilityListener visibilityListener = this.listener;
            if (visibilityListener != null) {
                visibilityListener.setAccountVisible(Intrinsics.areEqual(this.currentPage, "account"));
            }
            ToolbarController toolbar2 = this.host.getToolbar();
            if (toolbar2 != null) {
                toolbar2.setBackVisible(!Intrinsics.areEqual(this.currentPage, "account"));
            }
            ToolbarController toolbar3 = this.host.getToolbar();
            if (toolbar3 != null) {
                String shownPage = this.currentPage;
                String title = "我的";
                switch (shownPage.hashCode()) {
                    case -1385570183:
                        if (shownPage.equals("authorization")) {
                            title = "账户授权";
                            break;
                        }
                        break;
                    case -1183699191:
                        if (shownPage.equals("invite")) {
                            title = "邀请好友";
                            break;
                        }
                        break;
                    case -722568291:
                        if (shownPage.equals("referral")) {
                            title = "输入好友邀请码";
                            break;
                        }
                        break;
                    case 3198785:
                        if (shownPage.equals("help")) {
                            title = "帮助与说明";
                            break;
                        }
                        break;
                    case 110545371:
                        if (shownPage.equals("tools")) {
                            title = "连接与工具";
                            break;
                        }
                        break;
                    case 742314029:
                        if (shownPage.equals("checkin")) {
                            title = "每日签到";
                            break;
                        }
                        break;
                }
                toolbar3.setTitle(title);
            }
            // An unknown page name matches neither group and gets no content view, so the area
            // stays empty.
            switch (this.currentPage) {
                case "authorization":
                case "invite":
                case "account":
                case "referral":
                case "help":
                case "tools": {
                    // The first visit creates the page's MutableState from pageState and stores
                    // it. The Compose content built below reads that same object, so later apply
                    // calls update it.
                    LinkedHashMap snapshots = pageStateCache.snapshots;
                    Object snapshot = snapshots.get(page);
                    if (snapshot == null) {
                        snapshot = SnapshotFactory.stateOf(pageState);
                        snapshots.put(page, snapshot);
                    }
                    MutableState pageSnapshot = (MutableState) snapshot;
                    pageStateCache.apply(pageState);
                    LinkedHashMap views = this.pageViews;
                    Object pageView = views.get(page);
                    if (pageView == null) {
                        ComposeContainerView composeView = new ComposeContainerView(this);
                        pageView = composeView;
                        composeView.setViewCompositionStrategy(CompositionStrategy.DEFAULT);
                        SwitchedLambda content = new SwitchedLambda(4, pageSnapshot, page, this);
                        composeView.setContent(new ComposeContent(-1549298132, true, content));
                        views.put(page, pageView);
                    }
                    this.currentPageView = (ComposeContainerView) pageView;
                    this.currentPageView.setVisibility(View.VISIBLE);
                    View shownView = this.currentPageView;
                    // Adds the view only when it has no parent; a view hidden earlier is still a
                    // child and only needs to become visible again.
                    if ((shownView != null ? shownView.getParent() : null) == null) {
                        linearLayout.addView(this.currentPageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    pageStateCache.apply(pageState);
                    break;
                }
                case "checkin": {
                    // A new check-in view is built on every switch, wired to three PageCallback
                    // handlers and bound to the current check-in fields.
                    this.checkinView = new CheckinView(this, new PageCallback(this, 0), new PageCallback(this, 6), new PageCallback(this, 7));
                    linearLayout.addView(this.checkinView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    CheckinView newCheckin = this.checkinView;
                    if (newCheckin != null) {
                        newCheckin.bind(this.checkinData, this.checkinLoading, this.checkinForced, this.checkinStatus);
                    }
                    break;
                }
                default:
                    break;
            }
            // The scroll offset goes to a runnable posted on the ScrollView, which runs on a later
            // pass of the main thread after the views changed above.
            scroll.post(new DispatchRunnable(scrollY, 1, this));
            // Only a real page change animates.
            if (!samePage) {
                boolean toAccount = page.equals("account");
                linearLayout.animate().cancel();
                linearLayout.setAlpha(1.0f);
                linearLayout.setTranslationX(0.0f);
                Context context = linearLayout.getContext();
                // Slide the new page in, unless system animations are turned off.
                if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f) {
                    linearLayout.setAlpha(0.6f);
                    Context context1 = linearLayout.getContext();
                    // Content moving to the account root starts 8dp to the left, any other page
                    // 12dp to the right; at density 3 that is -24 or 36 pixels. From there it
                    // fades from 0.6 to full and slides to 0 over 180 ms.
                    linearLayout.setTranslationX((int) ((toAccount ? -8 : 12)
                            * context1.getResources().getDisplayMetrics().density));
                    linearLayout.animate().alpha(1.0f).translationX(0.0f).setDuration(180L)
                            .setInterpolator(new DecelerateInterpolator()).start();
                }
            }
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
