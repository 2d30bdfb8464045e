package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.wireguard.android.Application

/** Reaches the process-wide Application and what it holds. */
object ServiceLocator {
    @JvmStatic
    fun application(): Application = Application.get()

    @JvmStatic
    fun getContext(): Context = Application.get()

    /** AppCompat's AppCompatResources.getColorStateList, merged into this name. */
    @JvmStatic
    fun colorStateList(context: Context, id: Int): ColorStateList = context.getColorStateList(id)

    @JvmStatic
    fun preferences(): DataStore<Preferences> = Application.getPreferencesDataStore()

    /** Stops the managed service's background work (automatic login, usage events), as a logout does. */
    @JvmStatic
    fun stop(context: Context) = ActivityChecks.stop()
}
