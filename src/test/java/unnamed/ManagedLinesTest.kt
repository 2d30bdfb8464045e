package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wireguard.android.Application
import com.wireguard.android.fragment.TunnelListFragment
import com.z94e.instantlink.R
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService
import unnamed.ManagedTestEnv.waitFor

/** The main screen's managed line: pick, connect, switch with rollback, a revoked device, refresh. */
@RunWith(RobolectricTestRunner::class)
class ManagedLinesTest {
    private val app = Application.get()
    private lateinit var server: ManagedApiServer
    private lateinit var account: ManagedApiServer.ServerAccount
    private lateinit var activity: HostActivity
    private lateinit var fragment: TunnelListFragment

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun device() = account.devices.values.single()

    private fun openPicker(): LinePickerDialogFragment {
        activity.findViewById<View>(R.id.switch_line_button)!!.performClick()
        return activity.supportFragmentManager.findFragmentByTag("line_picker") as LinePickerDialogFragment
    }

    private fun rows(picker: LinePickerDialogFragment) =
        views(picker.dialog!!.window!!.decorView).filterIsInstance<TextView>()

    /** Opens the picker from the switch-line button and taps the line named [name]. */
    private fun pick(name: String) {
        val picker = openPicker()
        fun row() = rows(picker).firstOrNull { it.text.contains("$name · ") }
        waitFor { row() != null }
        row()!!.performClick()
        waitFor { !fragment.isBusy }
    }

    private fun power(label: String) {
        activity.findViewById<View>(R.id.power_button)!!.performClick()
        waitFor { !fragment.isBusy && text(R.id.power_button) == label }
    }

    @Before
    fun signIn() {
        server = ManagedTestEnv.start()
        ShadowVpnService.setPrepareResult(null)
        val login = app.applicationScope.async { deviceLogin(app, true) }
        val loaded = app.applicationScope.async { Application.getTunnelManager().getTunnels() }
        waitFor { login.isCompleted && loaded.isCompleted }
        @Suppress("OPT_IN_USAGE")
        account = server.accountOf(login.getCompleted()!!.accessToken)
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        fragment = TunnelListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "LIST").commit()
        waitFor { fragment.binding?.hasPendingBindings() == false }
    }

    @After
    fun cleanUp() {
        account.devices.clear()
        account.entitled = false
        server.nodes.removeIf { it.optString("id") != "local-1" }
    }

    @Test
    fun pickedLineRegistersTheKeyAndConnects() {
        account.entitled = true
        pick("本机线路")
        assertEquals("本机线路", text(R.id.server_name))
        val record = TunnelStore(app).getManagedTunnels().single()
        assertEquals(record.deviceId, device().getString("id"))
        assertEquals("local-1", device().getString("node_id"))

        power("断开")
        assertEquals(TunnelState.UP, Application.getBackend().getState(record.tunnelName))
        val conf = File(app.filesDir, record.tunnelName + ".conf").readText()
        assertTrue(conf, conf.contains("Address = " + device().getString("address")))
        power("连接")
        assertEquals(TunnelState.DOWN, Application.getBackend().getState(record.tunnelName))
    }

    @Test
    fun switchMovesTheDeviceAndRollsBackWhenTheNewLineHasNoHandshake() {
        account.entitled = true
        val closed = ServerSocket(0).use { it.localPort }
        server.nodes.add(server.node("local-2", "第二线路", "online"))
        server.nodes.add(server.node("dead-1", "无响应线路", "online").put("latency_endpoint", "127.0.0.1:$closed"))
        pick("本机线路")
        power("断开")
        val name = TunnelStore(app).getManagedTunnels().single().tunnelName

        pick("第二线路")
        assertNull(fragment.lastError)
        assertEquals("第二线路", text(R.id.server_name))
        assertEquals("local-2", device().getString("node_id"))
        assertEquals(TunnelState.UP, Application.getBackend().getState(name))

        pick("无响应线路")
        assertEquals("新线路未能建立握手，已恢复原线路", fragment.lastError)
        assertEquals("local-2", device().getString("node_id"))
        assertEquals("第二线路", text(R.id.server_name))
        assertEquals(TunnelState.UP, Application.getBackend().getState(name))
        assertTrue(File(app.filesDir, "$name.conf").readText().contains("Endpoint = " + server.nodes[1].getString("latency_endpoint")))
    }

    @Test
    fun revokedDeviceIsDroppedAndAFreshPickRegistersAgain() {
        account.entitled = true
        pick("本机线路")
        val old = TunnelStore(app).getManagedTunnels().single()
        account.devices.clear()

        power("连接")
        assertEquals("此设备已被撤销，请重新选择线路建立新的授权", fragment.lastError)
        assertTrue(TunnelStore(app).getManagedTunnels().isEmpty())
        assertNull(Application.getTunnelManager().tunnels.get(old.tunnelName))

        pick("本机线路")
        assertEquals(TunnelStore(app).getManagedTunnels().single().deviceId, device().getString("id"))
    }

    @Test
    fun anExpiredAccountGetsTheServersRefusal() {
        pick("本机线路")
        assertEquals("时长已用完，请在「我的 → 邀请好友」获取时长后重新连接", fragment.lastError)
        assertTrue(account.devices.isEmpty())
    }

    @Test
    fun refreshRetestsTheNewListAndFallsBackToTheLastOneWhenItFails() {
        val picker = openPicker()
        fun texts() = rows(picker).map { it.text.toString() }
        waitFor { "本机线路 · 127.0.0.1 · 暂不可测" in texts() }
        server.nodes.add(server.node("local-2", "第二线路", "online"))
        rows(picker).single { it.text == "刷新" }.performClick()
        // Endpoints on this machine are not measured: the re-test ends in the code's fallback text.
        waitFor { "第二线路 · 127.0.0.1 · 暂不可测" in texts() && "刷新" in texts() }
        assertEquals("全部线路 · 2 条可用", texts().first())

        server.nodes.add(JSONObject())
        rows(picker).single { it.text == "刷新" }.performClick()
        waitFor { "刷新失败 · 显示上次加载的线路" in texts() }
        assertTrue("第二线路 · 127.0.0.1 · 暂不可测" in texts())
    }
}
