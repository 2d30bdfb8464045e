package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wireguard.android.activity.ManagedAccountActivity
import com.wireguard.android.activity.ManagedAddActivity
import com.z94e.instantlink.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountPageTest {
    @Before
    fun signedIn() {
        ManagedTestEnv.start()
        CacheManager.clearCaches(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(ManagedAddActivity::class.java).setup().get()
        login.findViewById<View>(R.id.submit)!!.performClick()
        ManagedTestEnv.idleUntil { login.isFinishing }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()

    @Test
    fun accountPageShowsTheTrialFromTheServer() {
        val activity = Robolectric.buildActivity(ManagedAccountActivity::class.java).setup().get()
        val page = activity.panel
        ManagedTestEnv.idleUntil { page.cachedAuth != null && texts(page.rootLayout).any { it == "授权已到期" } }
        val shown = texts(page.rootLayout)
        val account = AuthReader(activity).read()!!.account
        assertTrue(shown.toString(), shown.containsAll(listOf(account, "授权已到期", "每日签到")))
        assertEquals(page.cachedAuth, CacheManager.ticketCache.get(AuthStore(page.accountKey.first as String, account)))
    }

    @Test
    fun checkinIsClaimedOncePerDay() {
        val page = Robolectric.buildActivity(ManagedAccountActivity::class.java).setup().get().panel
        page.switchPage("checkin")
        ManagedTestEnv.idleUntil { !page.checkinLoading && page.checkinData != null }
        assertTrue(texts(page.rootLayout).containsAll(listOf("今日奖励", "30 分钟", "签到奖励规则")))

        val claim = ArrayList<View>()
        page.checkinView.findViewsWithText(claim, "领取今日奖励", View.FIND_VIEWS_WITH_TEXT)
        claim.single().performClick()
        ManagedTestEnv.idleUntil { !page.checkinLoading && page.checkinData.optBoolean("claimed_today") }
        assertTrue(texts(page.rootLayout).containsAll(listOf("今日已领取", "30 分钟")))

        page.refreshData(true)
        ManagedTestEnv.idleUntil { !page.checkinLoading && page.loadJob?.isActive != true }
        assertEquals(30, page.checkinData.optInt("awarded_minutes"))
        assertTrue(texts(page.rootLayout).contains("今日已领取"))
    }
}
