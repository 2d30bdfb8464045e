package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

/** A per-account cache whose entries expire ttlMillis after they were stored, timed by clock. */
public final class StoreKeys {
    private final long ttlMillis;
    private final Function0 clock;
    private final Map<Object, Object[]> entries = new HashMap<>();

    public StoreKeys(long ttlMillis, Function0 clock) {
        this.ttlMillis = ttlMillis;
        this.clock = clock;
    }

    private long now() {
        return (Long) clock.invoke();
    }

    /** The value stored for key, or null once it is older than the time to live. */
    public synchronized Object get(Object key) {
        Object[] entry = entries.get(key);
        if (entry == null || now() - (Long) entry[0] > ttlMillis) {
            entries.remove(key);
            return null;
        }
        return entry[1];
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, new Object[]{now(), value});
    }

    /** Drops every entry. */
    public synchronized void a() {
        entries.clear();
    }
}
