/*
 * Tests the account page inside the main screen's account tab, run against a ManagedApiServer that
 * setup starts. Each test first signs in by submitting the login activity with the caches cleared,
 * then opens the tab and waits for the cached auth and the expired-authorization text. The helpers
 * search only visible views, by text, so hidden pages never match. Tests cover refresh past the
 * ticket cache, the invite and friend-code pages, logout, the tools, help and check-in subpages, a
 * refused renewal, and one check-in claim per day.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.activity.ManagedAccountActivity
import com.wireguard.android.activity.ManagedAddActivity
import com.wireguard.android.activity.ManagedUpdateActivity
import com.z94e.instantlink.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountPageTest {
    private lateinit var server: ManagedApiServer

    @Before
    fun signedIn() {
        server = ManagedTestEnv.start()
        // Clearing caches makes each test read the account from this server rather than from an
        // earlier test.
        CacheManager.clearCaches(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(ManagedAddActivity::class.java).setup().get()
        // The form is submitted as laid out; setup goes on only once the login activity finishes.
        login.findViewById<View>(R.id.submit)!!.performClick()
        ManagedTestEnv.idleUntil { login.isFinishing }
    }

    /**
     * Returns the texts of visible TextViews depth first; a ViewGroup is descended into whatever
     * its visibility, and only each TextView's own visibility is checked.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()

    /**
     * Returns the first visible view of type, matching text when one is given; an invisible or
     * gone view is skipped with its whole subtree. When text is given, type must be a TextView
     * type, since the match casts to TextView.
     */
    private fun <T : View> find(view: View, type: Class<T>, text: String? = null): T? {
        if (view.visibility != View.VISIBLE) return null
        if (type.isInstance(view) && (text == null || (view as TextView).text.toString() == text)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, text)?.let { return it }
        return null
    }

    /**
     * Clicks the matching TextView itself, not a parent; the !! fails the test when no such text
     * is shown.
     */
    private fun click(view: View, text: String) = find(view, TextView::class.java, text)!!.performClick()

    /** The main screen with its account tab open and the account read from the server. */
    private fun accountTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen's resume checks send the usage events; they finish before the test goes on.
        ManagedTestEnv.idleUntil { activity.getSharedPreferences("managed_activity", 0).getString("pending", null) == "[]" }
        click(activity.window.decorView, "我的")
        // The tab counts as ready once the account is cached and its expired-authorization text is
        // shown.
        ManagedTestEnv.idleUntil { activity.accountPanel?.cachedAuth != null && "授权已到期" in texts(activity.accountPanel.rootLayout) }
        return activity
    }

    private fun open(activity: MainActivity, entry: String): AccountPage {
        val page = activity.accountPanel
        click(page.rootLayout, entry)
        // A subpage counts as loaded when no load job is running and it shows some text.
        ManagedTestEnv.idleUntil { page.loadJob?.isActive != true && texts(page.rootLayout).isNotEmpty() }
        return page
    }

    @Test
    fun accountTabShowsTheAccountAndItsTrialFromTheServerAndRefreshReadsItAgain() {
        val activity = accountTab()
        val page = activity.accountPanel
        val account = AuthReader(activity).read()!!.account
        assertTrue(texts(page.rootLayout).containsAll(listOf(account, "授权已到期", "每日签到")))
        // The shown auth must be the one cached under the page's account key and account name.
        assertEquals(page.cachedAuth, CacheManager.ticketCache.get(AuthStore(page.accountKey.first as String, account)))
        // Refresh reads the trial again past the cache.
        val onServer = server.accountOf(AuthReader(activity).read()!!.accessToken)
        // Entitling the account only on the server means the remaining-time text can come only
        // from a refresh that skips the cache; finally restores the shared server state for later
        // tests.
        onServer.entitled = true
        try {
            click(page.rootLayout, "刷新")
            ManagedTestEnv.idleUntil { texts(page.rootLayout).any { it.startsWith("授权剩余 ") } }
        } finally {
            onServer.entitled = false
        }
    }

    @Test
    fun friendCodeIsCopiedAndSharedFromTheInvitePage() {
        val activity = accountTab()
        val page = open(activity, "邀请好友")
        ManagedTestEnv.idleUntil { page.invitePayload != null && "复制好友码" in texts(page.rootLayout) }
        val code = page.invitePayload.getString("code")
        click(page.rootLayout, "复制好友码")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("好友码已复制", ShadowToast.getTextOfLatestToast())

        click(page.rootLayout, "分享邀请")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The chooser wraps a send intent whose text ends with the friend code.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(code))
    }

    @Test
    fun aBadFriendCodeShowsTheServersMessageAndAGoodOneIsBound() {
        val page = open(accountTab(), "输入好友邀请码")
        val field = find(page.rootLayout, EditText::class.java)!!
        field.setText("NOSUCH00")
        // The test waits for friendCodeDraft to match the field before submitting.
        ManagedTestEnv.idleUntil { page.friendCodeDraft == "NOSUCH00" }
        click(page.rootLayout, "提交")
        ManagedTestEnv.idleUntil { !page.busy && "邀请码无效、已使用或已过期，请联系管理员" in texts(page.rootLayout) }

        // The friend account exists only for this part and is removed in finally, so other tests
        // see the server's accounts unchanged.
        server.accounts["friend"] = ManagedApiServer.ServerAccount("f0e1d2c3b4a59687", "friend-key")
        try {
            find(page.rootLayout, EditText::class.java)!!.setText("F0E1D2C3")
            ManagedTestEnv.idleUntil { page.friendCodeDraft == "F0E1D2C3" }
            click(page.rootLayout, "提交")
            ManagedTestEnv.idleUntil { "已填写好友邀请码" in texts(page.rootLayout) }
        } finally {
            server.accounts.remove("friend")
        }
        // A successful bind clears the draft.
        assertEquals("", page.friendCodeDraft)
    }

    @Test
    fun logoutAfterTheConfirmDialogSignsOutOnThePageWhichThenOffersTheLogin() {
        val activity = accountTab()
        val page = activity.accountPanel
        // Counting logouts beforehand lets the test require exactly one new server logout.
        val logoutsBefore = server.logouts.size
        click(page.rootLayout, "退出登录")
        val dialog = ShadowDialog.getLatestDialog()
        ManagedTestEnv.idleUntil { "退出当前账号？" in texts(dialog.window!!.decorView) }
        click(dialog.window!!.decorView, "退出")
        ManagedTestEnv.idleUntil { !page.busy && "登录后查看授权状态" in texts(page.rootLayout) }
        // The stored auth is gone, so AuthReader returns null.
        assertNull(AuthReader(activity).read())
        assertEquals(logoutsBefore + 1, server.logouts.size)
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        // The bottom bar offers the login again at once.
        ManagedTestEnv.idleUntil { "登录" in texts(activity.window.decorView) }
        click(page.rootLayout, "恢复自动登录")
        assertEquals(ManagedAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun toolsAndHelpPagesOpenFromTheAccountPage() {
        val activity = accountTab()
        val page = open(activity, "连接与工具")
        // open() leaves currentPage at tools; back then returns the page to account rather than
        // closing the screen.
        assertEquals("tools", page.currentPage)
        click(page.rootLayout, "检查更新")
        assertEquals(ManagedUpdateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.onBackPressed()
        ManagedTestEnv.idleUntil { page.currentPage == "account" && "帮助与说明" in texts(page.rootLayout) }
        open(activity, "帮助与说明")
        assertTrue(texts(page.rootLayout).any { it.startsWith("自动注册后 24 小时内") })
    }

    @Test
    fun toolsHelpAndCheckinPagesShowTheirOwnTitles() {
        val activity = accountTab()
        for (entry in listOf("连接与工具", "帮助与说明", "每日签到")) {
            open(activity, entry)
            // Each subpage sets the action bar title to its entry's text, and back restores the
            // account title.
            assertEquals(entry, activity.actionBar!!.title)
            activity.onBackPressed()
            ManagedTestEnv.idleUntil { activity.accountPanel.currentPage == "account" && activity.actionBar!!.title == "我的" }
        }
    }

    @Test
    fun aRefusedRenewalOnRefreshLeavesThePageAsALogoutDoes() {
        val activity = accountTab()
        val page = activity.accountPanel
        val auth = AuthReader(activity).read()!!
        // The session ends on the server, so its refresh token is refused.
        runBlocking { ApiClient().logout(auth.baseUrl, auth.accessToken, auth.refreshToken) }
        click(page.rootLayout, "刷新")
        ManagedTestEnv.idleUntil { AuthReader(activity).read() == null && "登录后查看授权状态" in texts(page.rootLayout) }
        // The page ends as after a logout: no stored auth, the login prompt shown and the
        // expired-authorization text gone.
        assertFalse("授权已到期" in texts(page.rootLayout))
    }

    @Test
    fun checkinIsClaimedOncePerDay() {
        // This test uses the standalone account activity's panel and switches straight to the
        // check-in page.
        val page = Robolectric.buildActivity(ManagedAccountActivity::class.java).setup().get().panel
        page.switchPage("checkin")
        ManagedTestEnv.idleUntil { !page.checkinLoading && page.checkinData != null }
        assertTrue(texts(page.rootLayout).containsAll(listOf("今日奖励", "30 分钟", "签到奖励规则")))

        val claim = ArrayList<View>()
        // findViewsWithText matches by containment, ignoring case, so single() requires exactly
        // one view with the claim text.
        page.checkinView.findViewsWithText(claim, "领取今日奖励", View.FIND_VIEWS_WITH_TEXT)
        claim.single().performClick()
        ManagedTestEnv.idleUntil { !page.checkinLoading && page.checkinData.optBoolean("claimed_today") }
        assertTrue(texts(page.rootLayout).containsAll(listOf("今日已领取", "30 分钟")))

        // refreshData(true) reloads the check-in data; it must still report the claim with 30
        // awarded minutes, so the reward counts once for the day.
        page.refreshData(true)
        ManagedTestEnv.idleUntil { !page.checkinLoading && page.loadJob?.isActive != true }
        assertEquals(30, page.checkinData.optInt("awarded_minutes"))
        assertTrue(texts(page.rootLayout).contains("今日已领取"))
    }
}
