package unnamed;

/** isActive of a download's continuation, as AppFunctions.r asks it. */
public final class bb1 implements kl0 {
    public final cp continuation;

    public bb1(cp continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object a() {
        return continuation.y();
    }
}
