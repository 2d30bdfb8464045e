/*
 * Turns a content URI into tunnel imports and reports the outcome through an ImportCallback. It
 * first works out a display filename, then takes one of two paths. A .zip archive is read entry by
 * entry, with each .conf entry parsed in place and handed to createTunnel on the IO dispatcher. A
 * single .conf file is passed whole to TunnelCoroutine. Parse and import failures are gathered in
 * one error list, and the callback is always invoked on the main dispatcher, with either the
 * results or a single fatal error.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.wireguard.android.Application
import com.z94e.instantlink.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Imports tunnel configurations from a URI that points to a .conf file or to a .zip archive of .conf files.
 */
object UriConfigImporter {

    suspend fun importConfigs(
        scope: CoroutineScope,
        resolver: ContentResolver,
        uri: Uri,
        onDone: ImportCallback,
    ) {
        val context = Application.get().applicationContext
        val errors = ArrayList<Throwable>()
        val futures = ArrayList<Deferred<Tunnel?>>()
        try {
            // Asks the provider for its display name, giving an empty string when no row or a null
            // value comes back.
            var filename: String = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    cursor.getString(0)
                } else {
                    ""
                }
            }.orEmpty()
            if (filename.isEmpty())
                // Falls back to the decoded last path segment when the provider supplies no name.
                filename = Uri.decode(uri.lastPathSegment)
            // Keeps only the part after the last slash, so "dir/wg0.conf" becomes "wg0.conf"; a
            // name ending in a slash has nothing left and is rejected.
            val slashIndex = filename.lastIndexOf('/')
            if (slashIndex >= 0) {
                if (slashIndex < filename.length - 1)
                    filename = filename.substring(slashIndex + 1)
                else
                    throw IllegalArgumentException(context.getString(R.string.illegal_filename_error, filename))
            }
            // A .conf name loses its extension and becomes the tunnel name, for example "wg0.conf"
            // becomes "wg0"; a .zip keeps its name, and any other extension is rejected.
            val zip = filename.lowercase(Locale.ROOT).endsWith(".zip")
            if (filename.lowercase(Locale.ROOT).endsWith(".conf"))
                filename = filename.substring(0, filename.length - ".conf".length)
            else if (!zip)
                throw IllegalArgumentException(context.getString(R.string.bad_extension_error))
            if (zip) {
                ZipInputStream(resolver.openInputStream(uri)).use { zipStream ->
                    val reader = BufferedReader(InputStreamReader(zipStream, StandardCharsets.UTF_8))
                    while (true) {
                        // A null entry means the archive is exhausted and ends the loop.
                        var dname = zipStream.getNextEntry()?.getName() ?: break
                        val idx = dname.lastIndexOf('/')
                        if (idx >= 0) {
                            if (idx < dname.length - 1)
                                dname = dname.substring(idx + 1)
                            else
                                continue  // Skip directories
                        }
                        if (!dname.lowercase(Locale.ROOT).endsWith(".conf"))
                            continue
                        dname = dname.substring(0, dname.length - ".conf".length)
                        // A parse failure is recorded and only skips this entry, so the other
                        // entries in the archive are still imported.
                        val config = try {
                            ConfigSource.parse(reader)
                        } catch (e: Throwable) {
                            errors.add(e)
                            null
                        }
                        if (config != null) {
                            // Copies the name into a val so each async block captures its own
                            // value rather than the reassigned var.
                            val fname = dname
                            futures.add(scope.async(Dispatchers.IO) { createTunnel(fname, config) })
                        }
                    }
                }
            } else {
                futures.add(scope.async(Dispatchers.IO) { TunnelCoroutine(filename, resolver, uri) })
            }
            // With no imports started, a single parse error is rethrown so reportError shows it
            // directly, and no errors at all means the archive held no .conf entries.
            if (futures.isEmpty() && errors.size == 1) throw errors[0]
            if (futures.isEmpty() && errors.isEmpty()) throw IllegalArgumentException(context.getString(R.string.no_configs_error))
            // Wait for every import; failures are collected next to the parse errors
            val tunnels = ArrayList<Tunnel>()
            for (future in futures) {
                // Awaits each import in turn; a failure is added to the errors and does not stop
                // the remaining awaits.
                val tunnel = try {
                    future.await()
                } catch (e: Throwable) {
                    errors.add(e)
                    null
                }
                if (tunnel != null)
                    tunnels.add(tunnel)
            }
            // Switches to the main dispatcher so the callback runs on the UI thread, immediately
            // if it is already there.
            withContext(Dispatchers.Main.immediate) {
                onDone.onTaskFinished(tunnels, errors)
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main.immediate) {
                onDone.reportError(e)
            }
        }
    }
}
