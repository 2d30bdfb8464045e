/*
 * Keeps the tunnel list and the active tunnel, and runs tunnel work as suspending steps whose
 * progress lives in continuation objects. setTunnelState checks account permission when a tunnel
 * would come up and runs the change on the IO dispatcher. It marks a tunnel that reached UP as
 * active, then saves the names of all UP tunnels through updateUpTunnels before returning or
 * rethrowing. syncTunnels reads stored preferences and, when allowed, hands the saved names to an
 * IO block. setActiveTunnel notifies observers and launches follow-up work only on a real change.
 */
package unnamed

import com.wireguard.android.Application

/**
 * Maintains and mediates changes to the set of available tunnels,
 * and keeps track of the "active" tunnel for the application.
 */
class TunnelManager(g: ConfigStore) : PageStateCache() {
    val configStore: ConfigStore = g
    /**
     * getTunnelConfig suspends on this deferred until it is completed.
     */
    val pendingTunnels: CompletableResult = CoroutineUtils.newDeferred()
    /**
     * syncTunnels returns at once while this is false, before touching preferences.
     */
    var stateChanging: Boolean = false
    val application: Application = ServiceLocator.application()
    val tunnels = TunnelList()
    /**
     * Changed through setActiveTunnel, which notifies observers and launches the follow-up
     * coroutine.
     */
    @JvmField
    var activeTunnel: Tunnel? = null

    companion object {
        /**
         * Moves [tunnel] to [xq], checking the account's permission before bringing it up,
         * then stores the names of the tunnels that are up.
         */
        @JvmStatic
        fun setTunnelState(ns: TunnelManager, tunnel: Tunnel, xq: TunnelState, kz: Continuation3): Enum<*>? {
            // Reuses the caller's continuation when it is already this method's own and flagged
            // for resumption (sign bit of label set), clearing the flag; otherwise a fresh one
            // wraps kz. Label 0 is first entry, 1 is after the IO change, 2 is after the
            // preferences write.
            val ms: SetStateContinuation =
                if (kz is SetStateContinuation && (kz.label and Int.MIN_VALUE) != 0) {
                    kz.label -= Int.MIN_VALUE
                    kz
                } else {
                    SetStateContinuation(ns, kz)
                }
            var m = ms.result
            val xq1 = TunnelState.UP
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val finalState: TunnelState
            val error: Throwable?
            when (ms.label) {
                0, 1 -> {
                    var target = tunnel
                    var j: TunnelState
                    val l: Int
                    var e1: Throwable? = null
                    var failed = false
                    // On resumption the tunnel, its prior state and the turning-up flag are read
                    // back from the continuation, because locals are lost across the suspension; a
                    // failed IO result is caught here as the error instead of propagating.
                    if (ms.label != 0) {
                        l = ms.turningUp
                        j = ms.state
                        val i1: Tunnel = ms.tunnel!!
                        try {
                            CoroutineHelpers.throwOnFailure(m)
                            target = i1
                        } catch (e2: Throwable) {
                            target = i1
                            e1 = e2
                            failed = true
                        }
                    } else {
                        CoroutineHelpers.throwOnFailure(m)
                        // l is 1 only when the tunnel would come up: xq is UP, or xq is TOGGLE on
                        // a tunnel not currently UP. Example: TOGGLE on a DOWN tunnel gives 1, so
                        // the permission check runs; DOWN on any tunnel gives 0 and skips it.
                        l = if (xq != xq1 && (xq != TunnelState.TOGGLE || target.state == xq1)) 0 else 1
                        if (l != 0) {
                            // A tunnel the account may not start is refused before its state is
                            // read or any IO work begins.
                            if (!AuthInfo.isTunnelAllowed(ns.application, target.name)) {
                                Exceptions.illegalState("当前账号无权启动该线路，请重新登录或选择线路")
                                return null
                            }
                        }
                        // j holds the state before the change; if the change fails, this prior
                        // state is what the tunnel is told about below.
                        j = target.state
                        try {
                            val o1 = CoroutineBuilders2(target, xq, null, 11)
                            // Saved before suspending so the label-1 branch can restore them.
                            ms.tunnel = target
                            ms.state = j
                            ms.turningUp = l
                            ms.label = 1
                            m = CoroutineBuilders.withContext(Dispatchers.IO, o1, ms)
                            if (m === suspended) {
                                return suspended
                            }
                        } catch (e2: Throwable) {
                            e1 = e2
                            failed = true
                        }
                    }
                    if (!failed) {
                        try {
                            // Only a result of UP makes the tunnel active; any other result leaves
                            // activeTunnel unchanged.
                            j = m as TunnelState
                            if (j == xq1) {
                                ns.setActiveTunnel(target)
                            }
                            e1 = null
                        } catch (e2: Throwable) {
                            e1 = e2
                        }
                    }
                    // Runs on success and failure alike, so the tunnel hears either its new state
                    // or its prior one, and the stored UP set is rewritten before any error is
                    // rethrown.
                    target.onStateChanged(j)
                    ms.tunnel = null
                    ms.state = j
                    ms.error = e1
                    ms.turningUp = l
                    ms.label = 2
                    if (ns.updateUpTunnels(ms) === suspended) {
                        return suspended
                    }
                    finalState = j
                    error = e1
                }
                2 -> {
                    // Resuming after the preferences write: the state and error saved before that
                    // suspension are restored.
                    error = ms.error
                    val j1 = ms.state
                    CoroutineHelpers.throwOnFailure(m)
                    finalState = j1
                }
                else -> {
                    Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Thrown only after the listener update and the write, so a failed change still leaves
            // preferences matching the tunnels currently UP.
            if (error != null) {
                throw error
            }
            return finalState
        }
    }

    /**
     * Runs ApplyTunnelBlock on the main dispatcher (immediately when already there) and discards
     * its result, returning Unit or the suspension marker.
     */
    fun applyTunnel(xk: Tunnel, nh: SuspendLambda): Any? {
        val o = CoroutineBuilders.withContext(
            Dispatchers.Main.immediate,
            ApplyTunnelBlock(
                xk,
                this,
                null
            ), nh
        )
        if (o === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o
        }
        return Unit
    }

    /**
     * Unlike applyTunnel, the block's result is returned as is.
     */
    fun fetchConfig(
        s: String,
        tunnel: Config,
        nh: SuspendLambda
    ): Any? {
        return CoroutineBuilders.withContext(
            Dispatchers.Main.immediate,
            CoroutineBuilders2(s, this, tunnel, null, 10),
            nh
        )
    }

    fun getTunnelConfig(jz: Continuation): Any? {
        return pendingTunnels.await(jz)
    }

    fun updateUpTunnels(kz: Continuation3): Any? {
        // Duplicate names collapse in the set; with no tunnel UP an empty set is still written,
        // clearing the stored list.
        val set = this.tunnels.filter { xk: Tunnel ->
            xk.state === TunnelState.UP
        }.map { xk: Tunnel ->
            xk.name
        }.toSet()
        val o = CoroutineUtils.edit(ServiceLocator.preferences(), CoroutineRunner(set, null, 9), kz)
        if (o === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o
        }
        return Unit
    }

    /**
     * Once the tunnels are loaded, reads the stored tunnel names and brings them back;
     * unless [force] is set, only when the stored flag allows it.
     */
    fun syncTunnels(force: Boolean, kz: Continuation3): Any? {
        // Labels: 0 first entry, 1 after reading the flag, 2 after reading the stored names, 3
        // after the IO restore block. force is copied into the continuation before each suspension
        // and restored on resumption.
        val ls: SyncContinuation =
            if (kz is SyncContinuation && (kz.label and Int.MIN_VALUE) != 0) {
                kz.label -= Int.MIN_VALUE
                kz
            } else {
                SyncContinuation(this, kz)
            }
        var j = ls.result
        var forced = force
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var checkFlag = false
        var readNames = false
        when (ls.label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(j)
                if (!stateChanging) {
                    return Unit
                }
                // A forced sync skips the stored flag and goes straight to reading names.
                if (forced) {
                    readNames = true
                } else {
                    // The first value of this preference flow is the Boolean that allows
                    // restoring.
                    val wg = ((ServiceLocator.preferences() as PreferenceStore).dataStore as DataStoreHolder).data()
                    val kv = PreferenceFlow(wg, 4)
                    ls.force = forced
                    ls.label = 1
                    j = CoroutineHelpers.first(kv, ls)
                    if (j === suspended) {
                        return suspended
                    }
                    checkFlag = true
                }
            }
            1 -> {
                forced = ls.force
                CoroutineHelpers.throwOnFailure(j)
                checkFlag = true
            }
            2 -> {
                forced = ls.force
                CoroutineHelpers.throwOnFailure(j)
            }
            3 -> {
                CoroutineHelpers.throwOnFailure(j)
                return Unit
            }
            else -> {
                Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: force false with the stored flag false returns without reading names; with the
        // flag true the names are read next.
        if (checkFlag) {
            if (!(j as Boolean)) {
                return Unit
            }
            readNames = true
        }
        if (readNames) {
            val wg = ((ServiceLocator.preferences() as PreferenceStore).dataStore as DataStoreHolder).data()
            val kv = PreferenceFlow(wg, 6)
            ls.force = forced
            ls.label = 2
            j = CoroutineHelpers.first(kv, ls)
            if (j === suspended) {
                return suspended
            }
        }
        val set = j as Set<*>
        // Nothing stored means nothing to restore, so no IO block is started.
        if (set.isEmpty()) {
            return Unit
        }
        // Result1 gets this manager and the stored names and runs on the IO dispatcher.
        val js = Result1(this, set, null)
        ls.force = forced
        ls.label = 3
        if (CoroutineBuilders.withContext(Dispatchers.IO, js, ls) !== suspended) {
            return Unit
        }
        return suspended
    }

    /**
     * Runs the Result1 block for tunnel xk and target state xq on the main dispatcher and returns
     * its result.
     */
    fun setTunnelStateAsync(xk: Tunnel, xq: TunnelState, nh: SuspendLambda): Any? {
        return CoroutineBuilders.withContext(
            Dispatchers.Main.immediate,
            Result1(
                xq, this, xk, null
            ), nh
        )
    }

    /**
     * Setting the same tunnel again, including null over null, returns early with no notification
     * or launch.
     */
    fun setActiveTunnel(l: Tunnel?) {
        if (l == activeTunnel) return
        activeTunnel = l

        notifyPropertyChanged(20)

        // The launched block receives the new tunnel, which may be null, and runs in this object's
        // own scope without the caller waiting.
        CoroutineBuilders.launch(
            Preconditions.scopeOf(this), null,
            TunnelCoroutineBlock(
                l,
                null,
                9
            ), 3
        )
    }
}
