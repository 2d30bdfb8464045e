/*
 * Exercises the TV main screen, which shows one card per stored tunnel in the tunnel_list group.
 * screen() creates the tunnels from the shared config text on the main thread before the activity
 * starts, then waits until there is a card for each. Tests cover asking for VPN permission before
 * bringing a tunnel up, a delete mode that removes tapped tunnels and ends when the list empties,
 * importing a chosen file as a new card, and launch from the TV launcher.
 */
package com.wireguard.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wireguard.android.Application
import com.z94e.instantlink.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConfigSource
import unnamed.TunnelState
import unnamed.createTunnel
import unnamed.getTunnels
import unnamed.ManagedTestEnv.confText
import unnamed.ManagedTestEnv.idleUntil
import unnamed.ManagedTestEnv.onMain
import unnamed.ManagedTestEnv.signIn

@RunWith(RobolectricTestRunner::class)
class TvMainActivityTest {
    private val app = Application.get()

    /** The TV screen over the stored tunnels [names]. */
    private fun screen(vararg names: String): TvMainActivity {
        onMain {
            Application.getTunnelManager().getTunnels()
            for (name in names) createTunnel(name, ConfigSource.parse(confText().reader().buffered()))
        }
        val activity = Robolectric.setupActivity(TvMainActivity::class.java)
        // Cards appear only after the activity's asynchronous load, so the test waits until their
        // count matches names.
        idleUntil { cards(activity).childCount == names.size }
        return activity
    }

    private fun cards(activity: TvMainActivity) = activity.requireViewById<ViewGroup>(R.id.tunnel_list)

    /**
     * A card's first child is the TextView holding the tunnel name.
     */
    private fun name(card: View) = ((card as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun aCardAsksForTheVpnPermissionThenBringsItsTunnelUp() {
        signIn("work")
        val activity = screen("home", "work")
        assertEquals(listOf("home", "work"), (0 until 2).map { name(cards(activity).getChildAt(it)) })
        val work = Application.getTunnelManager().tunnels.get("work")!!

        // A non-null prepare result means VPN permission is not yet granted, so the click must ask
        // for it and hold the tunnel in pendingTunnel meanwhile.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        cards(activity).getChildAt(1).performClick()
        idleUntil { activity.pendingTunnel != null }
        assertSame(work, activity.pendingTunnel)
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.net.vpn.PREPARE", request.action)
        ShadowVpnService.setPrepareResult(null) // the user grants the permission
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        // Handling the result clears pendingTunnel at once; the tunnel then comes up
        // asynchronously.
        assertEquals(null, activity.pendingTunnel)
        idleUntil { work.state == TunnelState.UP }
    }

    @Test
    fun deleteModeDeletesTheTappedTunnelAndEndsWithTheLast() {
        val activity = screen("home", "work")
        activity.requireViewById<View>(R.id.delete_button).performClick()
        assertTrue(activity.deleteMode.get())
        shadowOf(Looper.getMainLooper()).idle()
        // In delete mode the second child of each card is gone.
        assertEquals(View.GONE, (cards(activity).getChildAt(0) as ViewGroup).getChildAt(1).visibility)

        cards(activity).getChildAt(0).performClick()
        idleUntil { cards(activity).childCount == 1 }
        assertEquals("work", name(cards(activity).getChildAt(0)))
        assertFalse(File(app.filesDir, "home.conf").exists())
        // Deleting one of two cards leaves delete mode on; deleting the last card turns it off.
        assertTrue(activity.deleteMode.get())

        cards(activity).getChildAt(0).performClick()
        idleUntil { cards(activity).childCount == 0 }
        assertFalse(activity.deleteMode.get())
    }

    @Test
    fun importAddsACardForTheChosenFile() {
        val activity = screen("home")
        val file = File(app.cacheDir, "office.conf").apply { writeText(confText()) }
        activity.requireViewById<View>(R.id.import_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // The result carries a file Uri, and the new card takes its name from the file,
        // office.conf giving office.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { cards(activity).childCount == 2 }
        assertEquals("office", name(cards(activity).getChildAt(1)))
    }

    @Test
    fun aTvLauncherStartsTheTvScreen() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
        // The manifest must resolve a MAIN intent in the LEANBACK_LAUNCHER category for this
        // package to TvMainActivity.
        val found = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        assertEquals(TvMainActivity::class.java.name, found.name)
        val activity = Robolectric.buildActivity(TvMainActivity::class.java, launch.setClassName(app, found.name)).setup().get()
        // With no stored tunnels the screen shows no cards yet stays open.
        assertEquals(0, cards(activity).childCount)
        assertFalse(activity.isFinishing)
    }
}
