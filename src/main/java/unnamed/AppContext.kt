package unnamed

import android.content.Context
import android.content.ContextWrapper

/** The application context. */
open class AppContext(base: Context?) : ContextWrapper(base)
