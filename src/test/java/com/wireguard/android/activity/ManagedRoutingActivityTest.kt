/*
 * Drives the per-line app routing screen by clicking visible texts, with a signed-in account whose
 * selected line is line1 and two installed apps that request INTERNET. Opening waits for the
 * screen's config state, and each click drains the main looper, so assertions see settled UI.
 * Tests check that saving writes the chosen package into line1.conf, that leaving with unsaved
 * changes first raises a confirm dialog, and that the draft mode, selection and search text
 * outlive recreation.
 */
package com.wireguard.android.activity

import android.Manifest
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ManagedTestEnv

@RunWith(RobolectricTestRunner::class)
class ManagedRoutingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Signed in, with line1 as the account's selected line and two apps that use the network. */
    @Before
    fun signedInWithALineAndApps() {
        ManagedTestEnv.signIn("line1")
        ManagedTestEnv.tunnel("line1")
        install("com.example.browser", "Browser")
        install("com.example.chat", "Chat")
    }

    /**
     * Registers a package that requests INTERNET with the shadow package manager; its
     * nonLocalizedLabel is the text the tests later click.
     */
    private fun install(name: String, label: String) {
        val info = PackageInfo()
        info.packageName = name
        info.requestedPermissions = arrayOf(Manifest.permission.INTERNET)
        info.applicationInfo = ApplicationInfo().also { it.packageName = name; it.nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(info)
    }

    /**
     * The default argument builds and sets up a fresh activity, while passing a controller lets a
     * test reopen the same one after recreate; either way it returns only once configState holds a
     * value.
     */
    private fun open(controller: ActivityController<ManagedRoutingActivity> = Robolectric.buildActivity(ManagedRoutingActivity::class.java).setup()): ManagedRoutingActivity {
        val activity = controller.get()
        ManagedTestEnv.idleUntil { activity.configState.value != null }
        return activity
    }

    /**
     * Collects every TextView under view depth first in child order, so first() in click finds the
     * earliest match on screen.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the text [text] on screen, or the card that holds it. */
    private fun click(root: View, text: String) {
        var view: View = texts(root).first { it.text.toString() == text }
        // A label inside a card has no listener of its own, so the walk climbs to the first parent
        // that does; if none has one, the cast fails once the parent is no longer a View.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Draining the main looper runs whatever the click posted before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun screen(activity: ManagedRoutingActivity) = activity.window.decorView

    @Test
    fun savesOnlySelectedAppsIntoTheLinesConfig() {
        val activity = open()
        click(screen(activity), "仅选中的应用")
        click(screen(activity), "Chat")
        click(screen(activity), "保存并返回")
        // Saving finishes the activity only after asynchronous work, so the toast and the file are
        // read after isFinishing turns true.
        ManagedTestEnv.idleUntil { activity.isFinishing }
        assertEquals("已保存，下一次连接生效", ShadowToast.getTextOfLatestToast())
        // Only Chat was clicked, so only its package should follow the key, ending at a newline.
        assertTrue(File(app.filesDir, "line1.conf").readText().contains("IncludedApplications = com.example.chat\n"))
    }

    @Test
    fun backWithUnsavedChangesAsksFirst() {
        val activity = open()
        click(screen(activity), "选中的应用除外")
        activity.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Back with a changed mode must not finish at once; the dialog's non-empty texts are then
        // compared in order: title, message, then the two buttons.
        assertFalse(activity.isFinishing)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView).map { it.text.toString() }.filter { it.isNotEmpty() }
        assertEquals(listOf("放弃未保存的修改？", "当前线路的代理设置还没有保存。", "继续编辑", "放弃修改"), shown)
        click(dialog.window!!.decorView, "放弃修改")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDraftSurvivesRecreation() {
        val controller = Robolectric.buildActivity(ManagedRoutingActivity::class.java).setup()
        open(controller)
        click(screen(controller.get()), "选中的应用除外")
        click(screen(controller.get()), "Browser")
        // recreate() replaces the activity inside the same controller, so open(controller) reads
        // the new instance.
        controller.recreate()
        val activity = open(controller)
        // The new instance keeps the draft, mode 2 with Browser selected, while savedMode stays 0
        // because nothing was saved.
        assertEquals(2, activity.mode)
        assertEquals(setOf("com.example.browser"), activity.selection)
        assertEquals(0, activity.savedMode)
    }

    @Test
    fun theSearchNarrowsTheAppsAndSurvivesRecreation() {
        val controller = Robolectric.buildActivity(ManagedRoutingActivity::class.java).setup()
        open(controller)
        click(screen(controller.get()), "仅选中的应用")
        val shown = { texts(screen(controller.get())).map { it.text.toString() } }
        ManagedTestEnv.views(screen(controller.get())).filterIsInstance<EditText>().single().setText("example.ch")
        // The query occurs in com.example.chat but not in com.example.browser, so the list is
        // expected to narrow to Chat.
        ManagedTestEnv.idleUntil { "Chat" in shown() && "Browser" !in shown() }
        controller.recreate()
        val activity = open(controller)
        ManagedTestEnv.idleUntil { "Chat" in shown() }
        assertFalse("Browser" in shown())
        // The restored field still holds the query, and saving from the narrowed list writes only
        // the chat package.
        assertEquals("example.ch", ManagedTestEnv.views(screen(activity)).filterIsInstance<EditText>().single().text.toString())
        click(screen(activity), "Chat")
        click(screen(activity), "保存并返回")
        ManagedTestEnv.idleUntil { activity.isFinishing }
        assertTrue(File(app.filesDir, "line1.conf").readText().contains("IncludedApplications = com.example.chat\n"))
    }
}
