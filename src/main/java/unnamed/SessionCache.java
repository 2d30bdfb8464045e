package unnamed;

/**
 * The session store's shared lock and one-entry cache: the last stored text and the value parsed
 * from it, so a session is decrypted once until it changes.
 */
public final class SessionCache {
    /** Bumped on every change, so a caller can tell that the session moved in between. */
    public static volatile long version;
    private String key;
    private Object value;

    public SessionCache(int kind, boolean flag) {
    }

    public synchronized Object decodeWith(String stored, Mapper parser) {
        if (stored == null) {
            return null;
        }
        if (!stored.equals(key)) {
            value = parser.apply(stored);
            key = stored;
            version++;
        }
        return value;
    }

    public synchronized void notifyChanged() {
        key = null;
        value = null;
        version++;
    }

    public void signalChange() {
        notifyChanged();
    }
}
