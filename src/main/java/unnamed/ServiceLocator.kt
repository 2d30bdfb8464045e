package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.wireguard.android.Application

/** Reaches the process-wide Application and what it holds. */
object ServiceLocator {
    @JvmStatic
    fun application(): Application = Application.get()

    @JvmStatic
    fun getContext(): Context = Application.get()

    @JvmStatic
    fun preferences(): DataStore<Preferences> = Application.getPreferencesDataStore()

    /** Stops the managed service's background work (automatic login, usage events), as a logout does. */
    @JvmStatic
    fun stop(context: Context) = ActivityChecks.stop()
}
