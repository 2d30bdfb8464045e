package unnamed

import android.net.Uri
import com.wireguard.android.activity.TvMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mode 1 is used only when f is 0; every other value selects mode 2.
 */
suspend fun TvMainActivity.readUri(u:Uri,f:Int){
    val resolver = contentResolver
    // Each mode hands the content read from the URI to its own handler
    val callback = UriContentCallback(this, if (f == 0) 1 else 2)
    withContext(Dispatchers.IO){ readUriContent(resolver,u,callback) }
}
