package unnamed;

import java.util.Random;

/** A ThreadLocal whose first value on each thread is a new java.util.Random (kind 1). */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
