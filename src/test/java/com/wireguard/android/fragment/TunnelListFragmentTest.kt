package com.wireguard.android.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.wireguard.android.Application
import com.z94e.instantlink.R
import java.io.File
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.HostActivity
import unnamed.KeyManager
import unnamed.ManagedTestEnv
import unnamed.Tunnel
import unnamed.TunnelState
import unnamed.TunnelStore
import unnamed.deviceLogin
import unnamed.getTunnels

@RunWith(RobolectricTestRunner::class)
class TunnelListFragmentTest {
    private fun show(): Pair<HostActivity, TunnelListFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = TunnelListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "LIST").commit()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun text(activity: HostActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun signedOutTheStatusHasNoLine() {
        val (activity, fragment) = show()
        ManagedTestEnv.idleUntil { fragment.binding?.hasPendingBindings() == false }
        assertEquals("未选择线路", text(activity, R.id.server_name))
        assertEquals("未连接", fragment.binding!!.statusText.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.failure_actions)!!.visibility)
        assertEquals(View.GONE, fragment.binding!!.trialBanner.visibility)
    }

    @Test
    fun powerButtonBringsTheAccountsLineUpAndDown() {
        ManagedTestEnv.start()
        ShadowVpnService.setPrepareResult(null)
        val app = Application.get()
        val login = app.applicationScope.async { deviceLogin(app, true) }
        ManagedTestEnv.idleUntil { login.isCompleted }
        @Suppress("OPT_IN_USAGE")
        val auth = login.getCompleted()!!
        TunnelStore(app).addTunnel("d-1", auth.baseUrl, auth.email, "line1", "node-1", "东京 01")
        File(app.filesDir, "line1.conf").writeText(
            "[Interface]\nPrivateKey = ${KeyManager().privateKey.e()}\nAddress = 10.0.0.2/32\n\n" +
                "[Peer]\nPublicKey = ${KeyManager().publicKey.e()}\nAllowedIPs = 0.0.0.0/0\n")
        val manager = Application.getTunnelManager()
        val loaded = app.applicationScope.async { manager.getTunnels() }
        ManagedTestEnv.idleUntil { loaded.isCompleted }
        manager.tunnels.put(Tunnel(manager, "line1", null, TunnelState.DOWN))

        val (activity, fragment) = show()
        ManagedTestEnv.idleUntil { text(activity, R.id.server_name) == "东京 01" }
        activity.findViewById<View>(R.id.power_button)!!.performClick()
        ManagedTestEnv.idleUntil { text(activity, R.id.power_button) == "断开" }
        assertEquals("已连接", fragment.binding!!.statusText.text.toString())
        assertEquals(TunnelState.UP, Application.getBackend().getState("line1"))
        activity.findViewById<View>(R.id.power_button)!!.performClick()
        ManagedTestEnv.idleUntil { text(activity, R.id.power_button) == "连接" }
        assertEquals(TunnelState.DOWN, manager.tunnels.get("line1")!!.state)
    }
}
