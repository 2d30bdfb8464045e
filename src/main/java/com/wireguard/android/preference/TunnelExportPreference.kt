package com.wireguard.android.preference

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.wireguard.android.Application
import com.z94e.instantlink.R
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContextHolder
import unnamed.ErrorFormatter
import unnamed.ExportTarget
import unnamed.HostActivity
import unnamed.ProcessorBlock
import unnamed.getTunnels

/** Settings row that saves every tunnel's configuration, as a zip of NAME.conf files, in the downloads folder. */
class TunnelExportPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    override fun onBindView(view: View) {
        super.onBindView(view)
        view.findViewById<TextView>(android.R.id.text1)!!.setText(R.string.export_tunnels)
        view.setOnClickListener { onClick() }
    }

    fun onClick() {
        val activity = context as HostActivity
        activity.lifecycleScope.launch {
            val message = try {
                activity.getString(R.string.export_saved, exportTunnels(activity, "tunnels.zip"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                activity.getString(R.string.export_error, ErrorFormatter.format(e))
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /** Writes the zip [fileName] through ProcessorBlock kind 2 and returns where it was saved. */
        @Suppress("UNCHECKED_CAST")
        suspend fun exportTunnels(activity: HostActivity, fileName: String): String {
            val configs = Application.getTunnelManager().getTunnels().map { it.name to it.getConfigAsync() }
            if (configs.isEmpty()) throw IllegalStateException(activity.getString(R.string.no_tunnels_error))
            return withContext(Dispatchers.IO) {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val save = ProcessorBlock(dir, fileName, ContextHolder(activity), null, 2) as suspend CoroutineScope.() -> Any?
                val target = save() as ExportTarget
                ZipOutputStream(target.stream).use { zip ->
                    for ((name, config) in configs) {
                        zip.putNextEntry(ZipEntry("$name.conf"))
                        zip.write(config.readText().toByteArray(Charsets.UTF_8))
                        zip.closeEntry()
                    }
                }
                target.fileName
            }
        }
    }
}
