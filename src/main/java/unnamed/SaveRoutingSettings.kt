/*
 * Saves a tunnel's routing settings under two nested locks. On success it shows a toast and closes
 * the activity, and on failure it shows an error status. In both cases the saving flag is cleared.
 */
package unnamed

import android.widget.Toast
import com.wireguard.android.activity.ManagedRoutingActivity
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class SaveRoutingSettings(private val activity: ManagedRoutingActivity, private val tunnel: Tunnel, private val config: ConfigSource, private val mode: Int, private val allowedSet: Set<String>) {
    suspend fun save() {
        try {
            // RoutingSaveGuard's mutex is taken before TunnelRoutingHelper's.
            RoutingSaveGuard.mutex.withLock {
                TunnelRoutingHelper.withLock {
                    saveRouting(activity, tunnel, config, mode, allowedSet)
                }
            }
            Toast.makeText(activity, "已保存，下一次连接生效", Toast.LENGTH_SHORT).show()
            activity.finish()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val message = e.message
            // The exception message is shown only when it contains one of the listed phrases, and
            // any other failure gets a fixed text.
            activity.statusState.value = if (message != null && (message.contains("请") || message.contains("账号") || message.contains("当前") || message.contains("线路配置"))) message else "保存失败，请重试。未显示保存成功。"
        } finally {
            activity.setSaving(false)
        }
    }
}
