/*
 * Persists managed tunnel records as a JSON array string under "entries" in the private
 * "managed_tunnels" SharedPreferences. Reads and writes of that list run under one static lock
 * shared by all instances, so an add or a remove loads, filters and saves without another thread
 * interleaving. addTunnel replaces entries that match the new one by device and base URL or by
 * tunnel name, and removeTunnel drops entries by name. The selected tunnel name is kept under a
 * separate key and written without the lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TunnelStore {
    /**
     * Static, so separate TunnelStore instances on the same preferences still exclude each other.
     */
    public static final Object lock = new Object();
    public final SharedPreferences prefs;

    public TunnelStore(Context context) {
        super();
        // Throws NullPointerException for a null context.
        context.getClass();
        this.prefs = context.getSharedPreferences("managed_tunnels", Context.MODE_PRIVATE);
    }

    public final List<ManagedTunnelRecord> getManagedTunnels() {
        Object monitor = TunnelStore.lock;
        synchronized(monitor) {
            return this.loadTunnels(false);
        }
    }

    /**
     * Callers must hold lock. Missing entries, or a parse failure when not strict, return
     * an empty list. Strict mode throws IllegalStateException instead.
     */
    public final List loadTunnels(boolean strict) {
        String stored = this.prefs.getString("entries", null);
        if(stored != null) {
            try {
                JSONArray entries = new JSONArray(stored);
                int count = entries.length();
                ArrayList tunnels = new ArrayList(count);
                for(int index = 0; index < count; ++index) {
                    JSONObject entry = entries.getJSONObject(index);
                    // device_id, base_url, email and tunnel_name are required, and getString
                    // throws JSONException when one is absent; node_id and node_name fall back to
                    // empty strings through optString.
                    tunnels.add(new ManagedTunnelRecord(Objects.requireNonNull(entry.getString("device_id")), Objects.requireNonNull(entry.getString("base_url")), Objects.requireNonNull(entry.getString("email")), Objects.requireNonNull(entry.getString("tunnel_name")), Objects.requireNonNull(entry.optString("node_id")), Objects.requireNonNull(entry.optString("node_name"))));
                }
                return tunnels;
            }
            catch(Exception exception) {
                if(strict) {
                    throw new IllegalStateException("\u672C\u673A\u7EBF\u8DEF\u8BB0\u5F55\u65E0\u6CD5\u8BFB\u53D6\uFF0C\u6682\u4E0D\u80FD\u64A4\u9500\u8BBE\u5907", exception);
                }
            }
        }
        return CollectionsKt.emptyList();
    }

    public final void addTunnel(String deviceId, String baseUrl, String email, String tunnelName, String nodeId, String nodeName) {
        boolean sameDevice;
        baseUrl.getClass();
        tunnelName.getClass();
        nodeId.getClass();
        nodeName.getClass();
        Object monitor = TunnelStore.lock;
        synchronized(monitor) {
            // Loads leniently, so an unreadable stored list is replaced by just the new entry.
            List existing = this.loadTunnels(false);
            ArrayList kept = new ArrayList();
            for(Object entry: existing) {
                ManagedTunnelRecord tunnel = (ManagedTunnelRecord)entry;
                // A null or empty device id never matches on device, so then only the tunnel name
                // can remove entries.
                if(StringUtils.isNullOrEmpty(((CharSequence)deviceId)) || !tunnel.deviceId.equals(deviceId)) {
                    sameDevice = false;
                }
                else {
                    sameDevice = Intrinsics.areEqual(tunnel.baseUrl, baseUrl);
                }
                // An entry is dropped when it matches on device id plus base URL, or on tunnel
                // name. For example, with (d1, u1, "a") and (d2, u2, "b") stored, adding (d1, u1,
                // "c") keeps only the second entry and appends the new one.
                if(!sameDevice && !Intrinsics.areEqual(tunnel.tunnelName, tunnelName)) {
                    kept.add(entry);
                }
            }
            ArrayList updated = new ArrayList(kept);
            // The new entry always goes last.
            updated.add(new ManagedTunnelRecord(deviceId, baseUrl, email, tunnelName, nodeId, nodeName));
            this.saveTunnels(updated);
        }
    }

    /**
     * These aliases delegate to the main methods and share their locking.
     */
    public final List<ManagedTunnelRecord> loadRecords() { return getManagedTunnels(); }

    public final void saveEntry(String deviceId, String baseUrl, String email, String tunnelName, String nodeId, String nodeName) { addTunnel(deviceId, baseUrl, email, tunnelName, nodeId, nodeName); }

    public final void removeEntry(String tunnelName) { removeTunnel(tunnelName); }

    public final void removeTunnel(String tunnelName) {
        tunnelName.getClass();
        Object monitor = TunnelStore.lock;
        synchronized(monitor) {
            List existing = this.loadTunnels(false);
            ArrayList kept = new ArrayList();
            for(Object entry: existing) {
                // Every entry with that name is removed; an unknown name rewrites the list
                // unchanged.
                if(!Intrinsics.areEqual(((ManagedTunnelRecord)entry).tunnelName, tunnelName)) {
                    kept.add(entry);
                }
            }
            this.saveTunnels(kept);
        }
    }

    public final void setSelectedTunnel(String tunnelName) {
        tunnelName.getClass();
        // commit writes synchronously and returns false on failure, which is only logged; this
        // write does not take the lock.
        if(!this.prefs.edit().putString("selected_tunnel", tunnelName).commit()) {
            Logger.info("Check failed.");
        }
    }

    /**
     * A failed commit is logged and not thrown. JSON errors are rethrown unchecked. A null device
     * id is stored as "", so the entry still loads.
     */
    public final void saveTunnels(ArrayList tunnels) {
        // Does not take the lock itself; addTunnel and removeTunnel call it while holding it.
        try {
            JSONArray entries = new JSONArray();
            for(Object entry: tunnels) {
                ManagedTunnelRecord tunnel = (ManagedTunnelRecord)entry;
                // The key names match those that loadTunnels reads, so a saved list loads back.
                JSONObject json = new JSONObject().put("device_id", tunnel.deviceId == null ? "" : tunnel.deviceId).put("base_url", tunnel.baseUrl).put("email", tunnel.email).put("tunnel_name", tunnel.tunnelName).put("node_id", tunnel.nodeId).put("node_name", tunnel.nodeName);
                entries.put(json);
            }
            // commit writes synchronously before returning.
            if(!this.prefs.edit().putString("entries", entries.toString()).commit()) {
                Logger.info("\u65E0\u6CD5\u4FDD\u5B58\u7EBF\u8DEF\u8BB0\u5F55\uFF0C\u8BF7\u91CD\u8BD5");
            }
        }
        catch(Throwable thrown) {
            throw TunnelStore.sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
