/*
 * Checks the home list's status area while signed out: no line name, the disconnected text, and
 * both the failure actions and the trial banner hidden.
 */
package com.wireguard.android.fragment

import android.view.View
import android.widget.TextView
import com.z94e.instantlink.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HostActivity
import unnamed.ManagedTestEnv

@RunWith(RobolectricTestRunner::class)
class TunnelListFragmentTest {
    private fun text(activity: HostActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun signedOutTheStatusHasNoLine() {
        val (activity, fragment) = ManagedTestEnv.homeList()
        // Reading views before the binding has applied its pending changes would see layout
        // defaults, so the test waits until none remain.
        ManagedTestEnv.idleUntil { fragment.binding?.hasPendingBindings() == false }
        assertEquals("未选择线路", text(activity, R.id.server_name))
        assertEquals("未连接", fragment.binding!!.statusText.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.failure_actions)!!.visibility)
        assertEquals(View.GONE, fragment.binding!!.trialBanner.visibility)
    }
}
