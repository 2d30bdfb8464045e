package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The installed apps that may use the network, for choosing apps: ProcessorBlock kind 0 lists
 * them with the packages in [selectedPackages] marked, kind 1 reports a failure.
 */
class AppListViewModel(selected: Collection<String>) {
    /** The chosen packages; the items' SelectionHandler keeps it up to date. */
    @JvmField val selectedPackages: MutableSet<String> = LinkedHashSet(selected)
    /** A copy of [selectedPackages] after each change, for screens that observe it. */
    @JvmField val selection = CacheState(selectedPackages.toSet())
    /** The listed apps (AppInfoItem), by label. */
    @JvmField val apps = CacheState(emptyList<AppInfoItem>())
    @JvmField val loading = CacheState(false)

    /** The list is loading until [done]; when it ends without [loaded] items, none are shown. */
    fun setLoading(done: Boolean, loaded: Boolean) {
        loading.value = !done
        if (!loaded) apps.value = emptyList<AppInfoItem>()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun load(activity: HostActivity) {
        setLoading(false, true)
        val items = ArrayList<AppInfoItem>()
        try {
            withContext(Dispatchers.IO, ProcessorBlock(this, activity.packageManager, items, null, 0) as suspend CoroutineScope.() -> Any?)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main.immediate, ProcessorBlock(e, activity, this, null) as suspend CoroutineScope.() -> Any?)
            return
        }
        items.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        apps.value = items
        setLoading(true, true)
    }

    companion object {
        /** The installed packages that request one of [permissions]. */
        @JvmStatic
        fun getInternetPackages(model: AppListViewModel, pm: PackageManager, permissions: Array<String>): List<PackageInfo> =
            pm.getPackagesHoldingPermissions(permissions, 0)
    }
}

/** One app of the list; changing [isSelected] tells the handler. */
class AppInfoItem(@JvmField val icon: Drawable, @JvmField val name: String, @JvmField val packageName: String, selected: Boolean) {
    private val selectedState = CacheState(selected)
    private var handler: SelectionHandler? = null

    fun setHandler(handler: SelectionHandler) {
        this.handler = handler
    }

    var isSelected: Boolean
        get() = selectedState.value as Boolean
        set(value) {
            if (value == isSelected) return
            selectedState.value = value
            handler?.onChanged(this)
        }
}

/** Kind 0: keeps the model's chosen packages in step with an item's selection. */
class SelectionHandler(private val model: AppListViewModel, private val kind: Int) {
    fun onChanged(item: AppInfoItem) {
        if (item.isSelected) model.selectedPackages.add(item.packageName) else model.selectedPackages.remove(item.packageName)
        model.selection.value = model.selectedPackages.toSet()
    }
}
