package unnamed

import android.content.Context
import android.content.ContextWrapper

/** The application context. */
open class AppContext(base: Context?) : ContextWrapper(base) {
    companion object {
        /**
         * Runs [revoke], then [refresh]. A failed refresh is passed on as it is when [onRefreshError]
         * says so; otherwise it is reported with whether the revoke was submitted.
         */
        suspend fun runRequest(revoke: RequestTask, refresh: suspend () -> List<Device>, onRefreshError: (Exception) -> Boolean): Pair<List<Device>, Boolean> {
            val revoked = revoke() as Boolean
            try {
                return refresh() to revoked
            } catch (e: Exception) {
                if (!onRefreshError(e)) {
                    throw IllegalStateException(
                        if (revoked) "撤销已提交，节点同步后生效；列表更新失败，请刷新确认" else "撤销状态未确认，列表更新失败，请刷新后再操作",
                        e,
                    )
                }
                throw e
            }
        }
    }
}
