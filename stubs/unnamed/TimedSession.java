// Stands in for animation-core's start-delayed animation: the wrapped one, after a delay (neither is read here).
package unnamed;

public final class TimedSession implements Session {
    public TimedSession(Session session, long delayMillis) {
    }
}
