package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The app's preferences store (the DataStore that TunnelManager edits and reads). */
class PreferenceStore(val dataStore: DataStoreHolder) : DataStore<Preferences> by dataStore

/** The DataStore itself; data() is its flow of preferences. */
class DataStoreHolder(private val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    fun data() = store.data
}

/** Whether tunnels that were up are brought up again without being forced. */
val restoreOnBootKey = booleanPreferencesKey("restore_on_boot")

/** The names of the tunnels that are up. */
val runningTunnelsKey = stringSetPreferencesKey("running_tunnels")

/** The name of the tunnel that was last made active. */
val lastUsedTunnelKey = stringPreferencesKey("last_used_tunnel")
