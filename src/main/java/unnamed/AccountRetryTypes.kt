package unnamed

import kotlinx.coroutines.sync.Mutex

// The pieces AppDialogHelper's account-bound constructor and retryLoop take, with the members
// they call.

/** The lock held while the account and its version are read. */
typealias SuspendLock = Mutex

/** Told the account a request runs with. */
fun interface AccountObserver {
    fun accept(account: Any)
}

/** Whether two account values are the same (a Boolean). */
fun interface ValueComparator {
    fun same(first: Any?, second: Any?): Any?
}

/** Refreshes the session of [account] and returns the refreshed value. */
fun interface RefreshAction {
    suspend fun refresh(account: Any?): Any?
}

/** Counts account switches; a request notices a switch by a changed version. */
object AccountState {
    @JvmField
    var version: Long = 0L
}

/** Constructor slots of the account-bound setup that AppDialogHelper does not keep. */
class CoroutineLambda

class AccountOptions
