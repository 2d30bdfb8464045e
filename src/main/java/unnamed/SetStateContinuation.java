package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of TunnelManager.setTunnelState while it waits for the backend or the preferences. */
public final class SetStateContinuation extends Continuation3 {
    public final TunnelManager manager;
    public Object result;
    public int label;
    public TunnelState state;
    public int turningUp;
    public Throwable error;
    private Tunnel tunnel;
    // setTunnelState drops tunnel before its last wait, but must be re-entered with one.
    private Tunnel lastTunnel;

    public SetStateContinuation(TunnelManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    public Tunnel getTunnel() {
        return tunnel;
    }

    public void setTunnel(Tunnel tunnel) {
        if (tunnel != null) lastTunnel = tunnel;
        this.tunnel = tunnel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TunnelManager.setTunnelState(manager, tunnel != null ? tunnel : lastTunnel, state, this);
    }
}
