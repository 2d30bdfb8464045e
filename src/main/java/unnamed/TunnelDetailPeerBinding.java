/*
 * Builds one peer row of the tunnel detail list and fills it once, in the constructor, from the
 * peer section. The key and endpoint are written straight into their views. The transfer and
 * handshake views keep what the layout holds and are kept in fields. No variable is bound, so the
 * binding methods do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.z94e.instantlink.R;

/** One tunnel_detail_peer row: the peer's key and endpoint, and its transfer and handshake rows. */
public final class TunnelDetailPeerBinding extends BindingUtil {
    public final ConfigSource.PeerSection item;
    public final TextView transferLabel;
    public final TextView transferText;
    public final TextView latestHandshakeLabel;
    public final TextView latestHandshakeText;

    /**
     * The peer section is kept with the row. The endpoint text is "" when the peer has no Endpoint
     * attribute, because attribute returns "" for a missing key.
     */
    public TunnelDetailPeerBinding(View root, ConfigSource.PeerSection item) {
        super(0, root, null);
        this.item = item;
        transferLabel = root.findViewById(R.id.transfer_label);
        transferText = root.findViewById(R.id.transfer_text);
        latestHandshakeLabel = root.findViewById(R.id.latest_handshake_label);
        latestHandshakeText = root.findViewById(R.id.latest_handshake_text);
        ((TextView) root.findViewById(R.id.peer_public_key_text)).setText(item.publicKey.e());
        ((TextView) root.findViewById(R.id.peer_endpoint_text)).setText(TunnelConfig.attribute(item.attributes, "Endpoint"));
        root.setTag(R.id.dataBinding, this);
    }

    public static TunnelDetailPeerBinding inflate(LayoutInflater inflater, ViewGroup parent, ConfigSource.PeerSection item) {
        // The row is inflated with attach false. TunnelDetailBinding adds the root to the peer
        // list itself.
        return new TunnelDetailPeerBinding(inflater.inflate(R.layout.tunnel_detail_peer, parent, false), item);
    }

    /**
     * Nothing changes after construction, so this always returns false and executeBindings has no
     * work.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void executeBindings() { }
    @Override public boolean onFieldChange(int localFieldId, int fieldId, Object object) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
}
