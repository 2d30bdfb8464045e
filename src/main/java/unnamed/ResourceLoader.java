// Catch-all name. getDrawable stands in for AppCompat's ResourceManagerInternal.getDrawable (the
// drawable of an id for a context), as AppDialogHelper's tint hooks call it. selectTunnel and
// tunnelNameFor pick the managed line record and tunnel name a line connect uses.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

public class ResourceLoader {
    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /**
     * The record a connect works on: the selected one, else the one on [lineName], else the
     * account's first. The account keeps one device, so a switch moves that record's key.
     */
    public static ManagedTunnelRecord selectTunnel(List<ManagedTunnelRecord> records, String selected, String lineName) {
        for (ManagedTunnelRecord r : records) {
            if (r.tunnelName.equals(selected)) return r;
        }
        for (ManagedTunnelRecord r : records) {
            if (r.nodeId.equals(lineName)) return r;
        }
        return records.isEmpty() ? null : records.get(0);
    }

    /** A tunnel name (15 characters at most) that stays the same for one account and line. */
    public static String tunnelNameFor(String accountId, String profileId, String lineName) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((accountId + "\n" + profileId + "\n" + lineName).getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder("line-");
            DispatchFunction toHex = new DispatchFunction(8);
            for (int i = 0; i < 5; i++) name.append(toHex.apply(digest[i]));
            return name.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
