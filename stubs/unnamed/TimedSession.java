// Stands in for animation-core's start-delayed animation: the wrapped one, after a delay.
package unnamed;

public final class TimedSession implements Session {
    public final Session session;
    public final long delayMillis;

    public TimedSession(Session session, long delayMillis) {
        this.session = session;
        this.delayMillis = delayMillis;
    }
}
