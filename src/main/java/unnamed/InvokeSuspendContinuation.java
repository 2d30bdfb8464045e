package unnamed;

public final class InvokeSuspendContinuation extends Continuation3 {
    public Object result; public int label; public final TunnelStatsCollector owner;

    public InvokeSuspendContinuation(TunnelStatsCollector tunnelStatsCollector, Continuation3 continuation) { super(continuation); this.owner = tunnelStatsCollector; }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label tells collect it is resuming with result rather than
        // starting.
        this.result = obj; this.label |= Integer.MIN_VALUE;
        return TunnelStatsCollector.collect(this.owner, null, null, this);
    }
}
