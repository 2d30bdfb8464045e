package unnamed

import android.content.Context

object LongConstants {
    /** AppDispatchers.release under the name ActionRunnable case 10 (local sign-out) uses. */
    @JvmStatic
    fun clear(context: Context) = AppDispatchers.release(context)

    /** Runs [block] with the stored session as an authorized request (see AccountLoginJob). */
    @JvmStatic
    suspend fun request(context: Context, account: String?, password: String?, block: suspend (ApiClient, AuthInfo) -> Any?): Any? =
        AccountLoginJob(context, account, password, block)()
}

/** LongConstants.request under the name RequestTask uses. */
suspend fun AppDispatchers.runWithAccount(context: Context, account: String?, password: String?, block: suspend (ApiClient, AuthInfo) -> Any?): Any? =
    LongConstants.request(context, account, password, block)
