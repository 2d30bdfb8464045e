// Stands in for the Compose foundation interaction source and interactions that DelayedStateUpdate emits.
package unnamed

/** A state reported to whoever watches. */
interface StateValue

/** Where states are emitted. */
fun interface StateEmitter {
    suspend fun emit(state: StateValue)
}

/** How long a press waits before it is shown. */
val updateDelayMillis: Long
    get() = android.view.ViewConfiguration.getTapTimeout().toLong()

/** The two states DelayedStateUpdate keeps for a holder. */
private val kept = java.util.WeakHashMap<StateHolder, Array<StateValue?>>()

private fun slots(holder: StateHolder) = synchronized(kept) { kept.getOrPut(holder) { arrayOfNulls(2) } }

var StateHolder.firstState: StateValue?
    get() = slots(this)[0]
    set(value) { slots(this)[0] = value }

var StateHolder.secondState: StateValue?
    get() = slots(this)[1]
    set(value) { slots(this)[1] = value }
