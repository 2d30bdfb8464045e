/*
 * Checks that AppListViewModel.load lists installed apps that request INTERNET, marks the ones
 * passed to it as selected, clears its loading flag, and keeps its selection in step with each
 * item's isSelected.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppListViewModelTest {
    private fun install(activity: HostActivity, packageName: String, label: String, vararg permissions: String) {
        val info = PackageInfo().apply {
            this.packageName = packageName
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        }
        shadowOf(activity.packageManager).installPackage(info)
    }

    @Test
    fun listsTheAppsThatMayUseTheNetworkWithTheChosenOnesMarked() {
        val activity = Robolectric.setupActivity(HostActivity::class.java)
        install(activity, "org.example.browser", "Browser", "android.permission.INTERNET")
        install(activity, "org.example.chat", "Chat", "android.permission.INTERNET", "android.permission.CAMERA")
        install(activity, "org.example.notes", "Notes", "android.permission.CAMERA")
        val model = AppListViewModel(setOf("org.example.chat"))
        // The load is started in a scope tied to the activity, and the main looper is drained
        // until it completes so work posted to the main thread can run.
        val load = ScopeProvider.lifecycleScope(activity).async { model.load(activity) }
        while (!load.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        // Only org.example packages are kept, leaving out whatever else the environment installs;
        // Notes drops out because it asks only for CAMERA.
        val apps = (model.apps.value as List<*>).map { it as AppInfoItem }.filter { it.packageName.startsWith("org.example.") }
        assertEquals(listOf("Browser", "Chat"), apps.map { it.name })
        assertEquals(listOf(false, true), apps.map { it.isSelected })
        assertFalse(model.loading.value as Boolean)
        // Flipping the items alone changes model.selection, with no call on the model.
        apps[0].isSelected = true
        apps[1].isSelected = false
        assertEquals(setOf("org.example.browser"), model.selection.value)
    }
}
