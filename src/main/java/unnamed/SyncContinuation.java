package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of TunnelManager.syncTunnels while it reads the preferences or restores tunnels. */
public final class SyncContinuation extends Continuation3 {
    public final TunnelManager manager;
    public Object result;
    public int label;
    public boolean force;

    public SyncContinuation(TunnelManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return manager.syncTunnels(force, this);
    }
}
