package com.wireguard.android

import android.os.Build
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.wireguard.android.backend.GoBackend
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ConfigStore
import unnamed.DataStoreHolder
import unnamed.PreferenceStore
import unnamed.TunnelManager
import unnamed.onCreate

/**
 * The process-wide holder of the tunnel backend, the tunnel manager and the preferences store.
 * At start the stored tunnels are loaded and those that were up are brought up again.
 */
class Application : android.app.Application() {
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var goBackend: GoBackend
    private lateinit var preferenceStore: PreferenceStore
    private lateinit var manager: TunnelManager

    override fun onCreate() {
        instance = this
        super.onCreate()
        preferenceStore = PreferenceStore(DataStoreHolder(PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(filesDir, "datastore/settings.preferences_pb") },
        )))
        goBackend = GoBackend(this)
        manager = TunnelManager(ConfigStore(this))
        applicationScope.launch { manager.onCreate() }
    }

    companion object {
        private lateinit var instance: Application

        /** Sent with requests to name this client. */
        @JvmField
        val clientTag: String = String.format(
            Locale.ENGLISH, "com.z94e.instantlink/%s (Android %d; %s)",
            "1.0.20261012.18", Build.VERSION.SDK_INT, Build.MODEL,
        )

        @JvmStatic
        fun get(): Application = instance

        @JvmStatic
        fun getBackend(): GoBackend = instance.goBackend

        @JvmStatic
        fun getTunnelManager(): TunnelManager = instance.manager

        @JvmStatic
        fun getPreferencesDataStore(): PreferenceStore = instance.preferenceStore
    }
}
