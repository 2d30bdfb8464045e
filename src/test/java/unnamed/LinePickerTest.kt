/*
 * Signs in through the login screen, opens the line picker on a host activity and checks its rows:
 * a header that counts usable lines, the one local line, and a search field that filters lines by
 * address. Loading and probing finish off the main thread, so every check turns the main looper
 * with idleUntil until the expected text appears.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.wireguard.android.activity.ManagedAddActivity
import com.z94e.instantlink.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ManagedTestEnv.views

@RunWith(RobolectricTestRunner::class)
class LinePickerTest {
    /**
     * Collects the text of every TextView under the dialog's window except EditTexts, so the
     * search field's own input never counts as a row.
     */
    private fun texts(picker: LinePickerDialogFragment) =
        views(picker.dialog!!.window!!.decorView).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    @Test
    fun listsTheServerLinesAndSearchesByAddress() {
        ManagedTestEnv.start()
        val login = Robolectric.buildActivity(ManagedAddActivity::class.java).setup().get()
        login.findViewById<View>(R.id.submit)!!.performClick()
        ManagedTestEnv.idleUntil { login.isFinishing }

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val picker = LinePickerDialogFragment()
        picker.show(activity.supportFragmentManager, "line_picker")
        // The stand-in's latency endpoint is on this machine, which the probe does not measure.
        ManagedTestEnv.idleUntil { "本机线路 · 127.0.0.1 · 暂不可测" in texts(picker) }
        assertEquals("全部线路 · 1 条可用", texts(picker).first())

        val search = views(picker.dialog!!.window!!.decorView).filterIsInstance<EditText>().single()
        search.setText("10.0.")
        ManagedTestEnv.idleUntil { "没有匹配的线路" in texts(picker) }
        search.setText("127.0")
        ManagedTestEnv.idleUntil { "本机线路 · 127.0.0.1 · 暂不可测" in texts(picker) }
    }
}
