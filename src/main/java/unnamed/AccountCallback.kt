package unnamed

import android.content.DialogInterface
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.activity.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account page's confirmed logout (kind 2): on the main screen it runs the main screen's own
 * logout, elsewhere the logout task with its message; then the page shows the signed-out state.
 */
class AccountCallback(private val kind: Int, private val page: AccountPage) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val host = page.host
        if (page.busy || (host is MainActivity && host.isLoggingOut)) return
        page.busy = true
        host.lifecycleScope.launch {
            try {
                if (host is MainActivity) {
                    host.isLoggingOut = true
                    ServerSyncLambda(host, 0).invoke(this)
                } else {
                    val message = try {
                        ServerSyncLambda.logoutMessage(withContext(Dispatchers.IO, LogoutTask(host.applicationContext)))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.message ?: "退出失败，请重试"
                    }
                    Toast.makeText(host, message, Toast.LENGTH_LONG).show()
                }
            } finally {
                page.busy = false
            }
            page.load(false)
        }
    }
}
