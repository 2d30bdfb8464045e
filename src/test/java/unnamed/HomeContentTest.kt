package unnamed

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.wireguard.android.Application
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.activity.ManagedRoutingActivity
import com.wireguard.android.fragment.TunnelListFragment
import com.z94e.instantlink.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.ManagedTestEnv.waitFor

@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: HostActivity) =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Clicks the nearest clickable view that holds [text]. */
    private fun click(activity: HostActivity, text: String) {
        var view: View = views(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** Signed in, with the account's line "line1" (東京 01) whose interface has [extra]; the list is shown. */
    private fun signedInHome(extra: String = ""): Pair<HostActivity, TunnelListFragment> {
        ManagedTestEnv.start()
        val app = Application.get()
        val auth = ManagedTestEnv.onMain { deviceLogin(app, true) }!!
        TunnelStore(app).addTunnel("d-1", auth.baseUrl, auth.email, "line1", "node-1", "东京 01")
        ManagedTestEnv.tunnel("line1", extra = extra)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = TunnelListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "LIST").commit()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun routeCardShowsTheLineAndItsProxyModeAndOpensTheirScreens() {
        val (activity, fragment) = signedInHome("IncludedApplications = com.example.game")
        ManagedTestEnv.idleUntil { "仅选中的应用" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("当前线路", "东京 01", "代理模式")))
        // The stand-in's account is expired: 0 days left shows the trial banner.
        ManagedTestEnv.idleUntil { fragment.daysRemaining == 0 }
        assertEquals(View.VISIBLE, fragment.binding!!.trialBanner.visibility)
        click(activity, "代理模式")
        assertEquals(ManagedRoutingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(activity, "当前线路")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("line_picker") is LinePickerDialogFragment)
    }

    @Test
    fun recommendationsLoadFromTheServerWithAnIconPlaceholder() {
        val server = ManagedTestEnv.start()
        server.games.add(JSONObject().put("id", "g1").put("name", "星际远征").put("website_url", "https://games.example.com/star").put("icon_url", ""))
        try {
            val (activity, _) = signedInHome()
            ManagedTestEnv.idleUntil { "星际远征" in texts(activity) }
            assertTrue("打开官网将在浏览器中继续" in texts(activity))
            val icon = views(activity.window.decorView).filterIsInstance<ImageView>()
                .single { it.drawable != null && shadowOf(it.drawable).createdFromResId == R.drawable.home_game_icon }
            assertTrue(icon.isShown)
            click(activity, "星际远征")
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://games.example.com/star", opened.dataString)
        } finally {
            server.games.clear()
        }
    }

    /**
     * The main screen, signed in after it started (so it sends no usage events) on an entitled
     * account, with the stand-in's line picked and brought up; [check] runs while it is up.
     */
    private fun connectedMain(check: (MainActivity, TunnelListFragment) -> Unit) {
        val server = ManagedTestEnv.start()
        ShadowVpnService.setPrepareResult(null)
        val app = Application.get()
        app.getSharedPreferences("managed_device_login", 0).edit().putBoolean("paused", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("LIST") as TunnelListFragment
        val account = server.accountOf(ManagedTestEnv.onMain { deviceLogin(app, true) }!!.accessToken)
        account.entitled = true
        try {
            activity.findViewById<View>(R.id.server_info_card)!!.performClick()
            val picker = activity.supportFragmentManager.findFragmentByTag("line_picker") as LinePickerDialogFragment
            fun row() = views(picker.dialog!!.window!!.decorView).filterIsInstance<TextView>().firstOrNull { it.text.contains("本机线路 · ") }
            waitFor { row() != null }
            row()!!.performClick()
            waitFor { !fragment.isBusy && fragment.selected != null }
            activity.findViewById<View>(R.id.power_button)!!.performClick()
            waitFor { !fragment.isBusy && fragment.selected!!.state == TunnelState.UP }
            check(activity, fragment)
            activity.findViewById<View>(R.id.power_button)!!.performClick()
            waitFor { !fragment.isBusy && fragment.selected!!.state == TunnelState.DOWN }
        } finally {
            account.devices.clear()
            account.entitled = false
        }
    }

    @Test
    fun statsPanelShowsTheTransferOfTheRunningLine() = connectedMain { activity, _ ->
        // The figures are read once a second.
        waitFor { "本次下载" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("连接时长", "本次上传")))
        assertTrue(shown.any { it.startsWith("本次共 ") })
    }

    @Test
    fun theConnectedHookAsksForTheNotificationPermissionOnce() = connectedMain { activity, _ ->
        assertTrue(activity.getSharedPreferences("managed_ui_preferences", 0).getBoolean("notification_permission_requested", false))
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
