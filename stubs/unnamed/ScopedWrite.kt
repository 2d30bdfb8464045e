// Stand-ins for androidx.datastore's write-scope pieces that ScopedIdCoroutine (DataStoreImpl.writeData)
// names: CoroutineScopeWrapper = the storage connection (context, closed flag, last written data),
// ScopeOwner = the store (scopeBase = its coordinator, events = its in-memory cache), ScopeBase = the
// coordinator (version counter), IntHolder = Ref.IntRef, CounterCoroutine = the block that writes the
// value, CounterEvent = the cached Data (value hash, version, value).
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

class CoroutineScopeWrapper(@JvmField val context: CoroutineContext) {
    @JvmField val closed = AtomicBoolean(false)
    @JvmField var data: Any? = null
}

class IntHolder {
    @JvmField var value = 0
}

class ScopeBase {
    @JvmField val nextId: Lazy<Any?> = lazy { AtomicInteger() }
}

class ScopeOwner {
    private val base = ScopeBase()
    @JvmField val events = Events()

    fun scopeBase(): ScopeBase = base

    class Events {
        @JvmField var latest: Any? = null

        fun post(event: Any?) {
            latest = event
        }
    }
}

class CounterEvent(hash: Int, version: Int, value: Any?)

class CounterCoroutine(
    private val scope: CoroutineScopeWrapper,
    private val value: Any?,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        CounterCoroutine(scope, this.value, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as CoroutineContinuation?, p1) as CounterCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtils.throwOnFailure(result)
        scope.data = value
        return Unit
    }
}
