package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex

typealias DeviceStore = TunnelRequestBuilder
typealias RequestClient = TunnelRequestBuilder
typealias TunnelDriverModeHelper = TunnelRequestBuilder

/** The context of the managed device requests. */
class TunnelRequestBuilder(@JvmField val context: Context) {
    companion object {
        /** Held by a device revoke from its first read of the line records to its last request. */
        @JvmField
        val mutex = Mutex()

        /** Held by a line connect; the same lock, so a connect and a revoke never overlap. */
        @JvmField
        val lock = mutex
    }
}
