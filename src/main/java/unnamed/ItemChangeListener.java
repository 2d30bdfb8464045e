/*
 * Mirrors an observable list of editable peers into a LinearLayout. setList moves this callback
 * from the old list to the new one and rebuilds the rows, and every list change event rebuilds
 * them again. Each row comes from tunnel_editor_peer: its five text fields are filled from the
 * peer and given a text-change callback that writes edits back to that peer, and its remove button
 * calls peer.remove().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.wireguard.android.fragment.TunnelEditorFragment;
import com.z94e.instantlink.R;

/**
 * Keeps one tunnel_editor_peer row in a layout for each peer of a list, and writes the edits of a
 * row back to its peer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemChangeListener extends ObservableList.OnListChangedCallback {
    public final LinearLayout container;
    public final TunnelEditorFragment fragment;
    // This is the list being watched, and while it is null the container stays empty.
    private PeerList list;

    public ItemChangeListener(LinearLayout container, TunnelEditorFragment fragment) {
        this.container = container;
        this.fragment = fragment;
    }

    public void setList(PeerList newList) {
        // Unregistering first stops a replaced list from rebuilding this container later.
        if (list != null) list.removeOnListChangedCallback(this);
        list = newList;
        if (list != null) list.addOnListChangedCallback(this);
        // Registering does not fire a change, so the rows are rebuilt here, and a null list only
        // clears the container.
        onChanged(list);
    }

    @Override
    public void onChanged(ObservableList sender) {
        // Rows are never patched in place: each event clears and reinflates, so n peers end up as
        // n rows in list order, read from the list field rather than sender.
        container.removeAllViews();
        if (list == null) return;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (Object item : list) {
            EditablePeer peer = (EditablePeer) item;
            View row = inflater.inflate(R.layout.tunnel_editor_peer, container, false);
            bind(row, R.id.peer_public_key_text, peer.publicKey, text -> peer.publicKey = text);
            bind(row, R.id.peer_pre_shared_key_text, peer.preSharedKey, text -> peer.preSharedKey = text);
            bind(row, R.id.peer_allowed_ips_text, peer.allowedIps, text -> peer.allowedIps = text);
            bind(row, R.id.peer_endpoint_text, peer.endpoint, text -> peer.endpoint = text);
            bind(row, R.id.peer_persistent_keepalive_text, peer.persistentKeepalive, text -> peer.persistentKeepalive = text);
            row.findViewById(R.id.peer_remove_button).setOnClickListener(v -> peer.remove());
            container.addView(row);
        }
    }

    private interface Field {
        void set(String text);
    }

    // The text is set before the callback is attached, so filling the view does not write the same
    // value back into the peer.
    private static void bind(View row, int id, String value, Field field) {
        TextView view = row.findViewById(id);
        view.setText(value);
        TextViewBinder.setTextChangeCallback(view, () -> field.set(view.getText().toString()));
    }

    // Each range event, whatever its start and count, falls back to a full rebuild.
    @Override
    public void onItemRangeChanged(ObservableList sender, int start, int count) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int start, int count) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
        onChanged(sender);
    }
}
