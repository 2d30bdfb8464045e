// Stands in for the tunnel library's transfer statistics: per peer public key, bytes received and
// sent and the time of the latest handshake.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Statistics extends PageStateCache {
    public final Map<aw0, PeerStats> peerStats = new HashMap<>();

    public static final class PeerStats {
        public final long rxBytes;
        public final long txBytes;
        public final long latestHandshake;

        public PeerStats(long rxBytes, long txBytes, long latestHandshake) {
            this.rxBytes = rxBytes;
            this.txBytes = txBytes;
            this.latestHandshake = latestHandshake;
        }
    }
}
