package unnamed;

public final class InvokeSuspendContinuation extends Continuation3 {
    public Object result; public int resultState; public final TunnelStatsCollector owner;

    public InvokeSuspendContinuation(TunnelStatsCollector tunnelStatsCollector, Continuation3 continuation) { super(continuation); this.owner = tunnelStatsCollector; }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of resultState tells collectStats it is resuming with result rather than
        // starting.
        this.result = obj; this.resultState |= Integer.MIN_VALUE;
        return TunnelStatsCollector.collectStats(this.owner, null, null, this);
    }
}
