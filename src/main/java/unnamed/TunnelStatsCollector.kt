/*
 * Drag node that records pointer movement and reports a fling velocity. handlePointerEvent is the
 * producer: it queues offsets whose mapped delta is non-zero into history. collectStats is the
 * consumer: it feeds the starting offset to the velocity tracker, drains and merges whatever is
 * queued, and runs drag with the merged offset. It then packs the x and y velocities into a
 * VelocityEvent for eventSink. history and velocityTracker are the state both paths share.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * 把指针位移送入 [history] 通道并跟踪速度的拖动处理节点。
 */
class TunnelStatsCollector(
    v: PointerState,
    dv: DragSettings,
    h: DragCallbacks
) : DragGestureNode(v, dv, h) {

    /**
     * Filled by handlePointerEvent with trySend and emptied by drainDeltas.
     */
    @JvmField
    val history: Channel<Any?> = Channels.create(Integer.MAX_VALUE, 6, null)

    @JvmField
    var job: Job2? = null

    companion object {
        /**
         * 记录 [f] 的速度样本并合并通道中待处理的位移，执行拖动后把算出的速度交给 eventSink。
         */
        @JvmStatic
        fun collectStats(
            np: TunnelStatsCollector,
            v: PointerState?,
            f: Offset?,
            kz: Continuation3
        ): Any? {
            val e = np.velocityTracker
            // resultState serves as the resume label, with its sign bit as the resumption flag: 0
            // first entry, 1 after drag, 2 after eventSink.
            val mp: InvokeSuspendContinuation =
                if (kz is InvokeSuspendContinuation && (kz.resultState and Int.MIN_VALUE) != 0) {
                    kz.resultState -= Int.MIN_VALUE
                    kz
                } else {
                    InvokeSuspendContinuation(np, kz)
                }
            val i = mp.result
            when (mp.resultState) {
                0 -> {
                    CoroutineHelpers.throwOnFailure(i)
                    // Held in an ObjectRef so the drag block sees the offset after merging.
                    val f1 = ObjectRef()
                    f1.element = f

                    val b = f!!.uptime
                    val a = f.position
                    // position packs x as float bits in the high 32 bits and y in the low 32; e.g.
                    // 0x3F800000_40000000 gives x 1.0 and y 2.0, each added with the sample's
                    // uptime.
                    e.xTracker.addDataPoint(Float.fromBits((a shr 32).toInt()), b)
                    e.yTracker.addDataPoint(Float.fromBits((a and 0xffffffffL).toInt()), b)

                    // Queued offsets are recorded as a velocity sample and merged into the
                    // starting offset, so drag receives their combined movement.
                    val lp = drainDeltas(np.history)
                    if (lp != null) {
                        val b2 = lp.uptime
                        val a2 = lp.position
                        e.xTracker.addDataPoint(Float.fromBits((a2 shr 32).toInt()), b2)
                        e.yTracker.addDataPoint(Float.fromBits((a2 and 0xffffffffL).toInt()), b2)

                        val value = f1.element
                        f1.element = (value as Offset).merge(lp)
                    }

                    val o = CoroutineBuilders2(np, v, f1, null, 9)
                    mp.resultState = 1
                    if (np.drag(o, mp) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                1 -> CoroutineHelpers.throwOnFailure(i)
                2 -> {
                    CoroutineHelpers.throwOnFailure(i)
                    return Unit
                }
                else -> {
                    Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Reached only after drag completes; the two axis velocities are packed into one value
            // for the event.
            val b = np.eventSink
            val d = VelocityPacking.pack(
                e.xTracker.calculateVelocity(Float.MAX_VALUE),
                e.yTracker.calculateVelocity(Float.MAX_VALUE)
            )
            val ax = VelocityEvent(d)
            mp.resultState = 2
            if (b.invoke(ax, mp) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * 取出 [kn1] 中所有待处理的位移并依次合并；没有时返回 null。
         */
        @JvmStatic
        fun drainDeltas(kn1: Channel<Any?>): Offset? {
            val of = ChannelPoller(kn1, 1)
            var lp: Offset? = null

            // Items are taken from the poller until none remain; e.g. queued a, b, c give
            // a.merge(b).merge(c), and an empty channel gives null.
            for (lp1 in SequenceBuilders.iterator(PollingSequenceBlock(of, null, 2))) {
                lp = if (lp == null) lp1 as Offset else lp.merge(lp1 as Offset)
            }

            return lp
        }
    }

    /**
     * 把事件中的历史点和当前点送入 [history]；有点送入成功或 [shouldCollect] 为真时返回 true。
     */
    override fun handlePointerEvent(event: DispatcherHolder): Boolean {
        // Only the first change of the event is read.
        val dt = event.changes.firstOrNull()
        var i = 0
        if (dt != null) {
            var m = dt.historical ?: emptyList()
            for (gp in m) {
                val l = gp.position xor -0x7fffffff80000000L
                if (!(pointerState.axisDelta(pointerState.mapOffset(l)) == 0.0f)) {
                    // i becomes 1 once any send succeeds, and a later failed send does not reset
                    // it.
                    if (history.trySend(Offset(l, gp.uptime, false)) is FailedResult && i == 0) {
                        i = 0
                    } else {
                        i = 1
                    }
                }
            }
            val l = dt.position xor -0x7fffffff80000000L
            // An event of type 12 sends the current point even with zero delta, marked through the
            // third Offset argument.
            val z = event.type == 12
            if (!(pointerState.axisDelta(pointerState.mapOffset(l)) == 0.0f) || z) {
                if (history.trySend(Offset(l, dt.uptime, z)) is FailedResult && i == 0) {
                    i = 0
                } else {
                    i = 1
                }
            }
        }
        // True when at least one offset was queued, or when shouldCollect is set.
        return i != 0 || shouldCollect
    }
}
