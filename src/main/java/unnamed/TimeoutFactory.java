/*
 * Wraps another SessionFactory so that every Session it creates is a TimedSession carrying a fixed
 * timeout in milliseconds. Two factories are equal when their timeouts match and their delegates
 * compare equal, and hashCode combines the same two fields, so equal factories hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutFactory implements SessionFactory {
    public final SessionFactory delegate;
    public final long timeoutMillis;

    public TimeoutFactory(BaseFactory delegate, long timeoutMillis) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Session create(Request request) {
        return new TimedSession(this.delegate.create(request), this.timeoutMillis);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TimeoutFactory)) {
            return false;
        }
        return ((TimeoutFactory) other).timeoutMillis == this.timeoutMillis
                && Intrinsics.areEqual(((TimeoutFactory) other).delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timeoutMillis) + this.delegate.hashCode() * 0x1F; // 31
    }
}
