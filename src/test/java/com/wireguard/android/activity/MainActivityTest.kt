/*
 * Robolectric tests of MainActivity. Each test starts ManagedTestEnv, builds the activity through
 * setup, and polls with idleUntil until the visible texts or state match before it acts or
 * asserts. The texts and find helpers walk the view tree from the window's decor view. Setting the
 * paused flag in the managed_device_login preferences before building the activity keeps start-up
 * from signing in.
 */
package com.wireguard.android.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wireguard.android.Application
import com.z94e.instantlink.R
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowToast
import unnamed.ManagedTestEnv
import unnamed.deviceLogin

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Collects texts depth-first in view order. An invisible or gone view hides its whole subtree,
     * and empty texts are dropped.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Returns the first visible TextView whose whole text equals the given text. Unlike texts, an
     * invisible parent does not stop the search of its children.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun startsIntoTheMainScreenAndSwitchesToTheAccountTabAndBack() {
        ManagedTestEnv.start()
        // Signed out, and automatic login paused (as after a logout), so the screen stays signed out.
        RuntimeEnvironment.getApplication().getSharedPreferences("managed_device_login", 0).edit().putBoolean("paused", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = activity.window.decorView
        // Each idleUntil waits until the screen shows the expected text, so the next click or back
        // press acts on the settled screen.
        ManagedTestEnv.idleUntil { "未选择线路" in texts(decor) }
        find(decor, "登录")!!.performClick()
        ManagedTestEnv.idleUntil { "登录后查看授权状态" in texts(decor) }
        // Back from the account tab returns to the home screen instead of finishing the activity,
        // which the two asserts check.
        activity.onBackPressed()
        ManagedTestEnv.idleUntil { "未选择线路" in texts(decor) }
        assertFalse(activity.isAccountTabVisible())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFreshInstallLogsInAtStartAndTheBarAndHomeFollowAtOnce() {
        ManagedTestEnv.start()
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // The stand-in's account is expired: the banner shows 0 days.
        ManagedTestEnv.idleUntil { texts(decor).containsAll(listOf("我的", "试用剩余 0 天", "暂无推荐，稍后再来看看。")) }
    }

    @Test
    fun menuKeepsItsItemsHiddenAndSettingsAndTrialActAsTheCodeSays() {
        ManagedTestEnv.start()
        val app = Application.get()
        // Signed in only after the start, so the screen sends no usage events.
        app.getSharedPreferences("managed_device_login", 0).edit().putBoolean("paused", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Signs in on the application scope after the activity is up. idleUntil waits until the
        // async login has completed, whether it succeeded or failed.
        val login = app.applicationScope.async { deviceLogin(app, true) }
        ManagedTestEnv.idleUntil { login.isCompleted }
        // RoboMenu gives onCreateOptionsMenu a menu to fill without a toolbar.
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        // No sign-out is waiting for the server, so even logout-sync stays hidden.
        assertEquals(emptyList<CharSequence>(), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title })
        // Settings is checked through the next activity the shadow recorded as started.
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_settings))
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The trial item answers with a toast, so the test waits for its text instead of asserting
        // at once.
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_managed_trial))
        // The stand-in server answers unpaid: the trial is over.
        ManagedTestEnv.idleUntil { ShadowToast.getTextOfLatestToast() == "试用已到期" }
    }
}
