/*
 * Polls every 30 seconds while the scope is active: it refreshes auth status, runs StartupTask on
 * the IO dispatcher, then auto-selects a tunnel, and skips the remaining steps whenever the
 * fragment reports it is busy.
 */
package unnamed

import android.graphics.Bitmap
import com.wireguard.android.fragment.TunnelListFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.pollTunnels(fragment:TunnelListFragment) {
    while(isActive){
        delay(30_000L)
        if (fragment.isBusy) continue
        try {
            fragment.refreshAuthStatus()
            if (fragment.isBusy) continue
            val ctx = fragment.requireContext().applicationContext
            withContext(Dispatchers.IO){StartupTask(ctx).run()}
            if (!fragment.isBusy) {
                fragment.autoSelectTunnel()
            }
        }catch(e:CancellationException){
            // Rethrown so that cancellation ends the loop instead of being swallowed by the
            // generic catch below.
            throw e
        }catch(e:Exception){
            // A failed round is retried on the next poll
        }
    }
}

/**
 * Yields null when the fragment has no decoder.
 */
suspend fun TunnelListFragment.decodeBitmap(uri:String):Bitmap? =
    decoder?.decode(uri)
