/*
 * Checks under Robolectric how TunnelStore keeps managed tunnel records. Adding a record with an
 * already stored device id or tunnel name replaces the earlier record. Removal drops a record by
 * its tunnel name. A stored entry that lacks fields is skipped by a lenient load and throws on a
 * strict one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TunnelStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addReplacesSameNameOrSameDeviceAndRemoveDrops() {
        TunnelStore store = new TunnelStore(context);
        store.addTunnel("d1", "https://a", "u@a", "line-1", "n1", "Tokyo");
        store.addTunnel("d2", "https://a", "u@a", "line-2", "n2", "Osaka");
        store.addTunnel("d1", "https://a", "u@a", "line-3", "n3", "Seoul");
        store.addTunnel("", "https://b", "v@b", "line-2", "", "");
        List records = new TunnelStore(context).getManagedTunnels();
        assertEquals(2, records.size());
        assertEquals("line-3", ((ManagedTunnelRecord) records.get(0)).tunnelName);
        assertEquals("https://b", ((ManagedTunnelRecord) records.get(1)).baseUrl);
        store.removeTunnel("line-3");
        assertEquals(1, store.getManagedTunnels().size());
        // A null device id (allowed) keeps every record readable.
        store.addTunnel(null, "https://c", "w@c", "line-4", "", "");
        assertEquals(2, store.getManagedTunnels().size());
    }

    @Test
    public void unreadableRecordsAreEmptyUnlessStrict() {
        TunnelStore store = new TunnelStore(context);
        store.prefs.edit().putString("entries", "[{\"device_id\":\"x\"}]").commit();
        assertEquals(0, store.loadTunnels(false).size());
        // The entry holds only device_id, so a lenient load gives an empty list and a strict load
        // throws.
        assertThrows(IllegalStateException.class, () -> store.loadTunnels(true));
    }
}
