/*
 * Shows one tunnel's detail screen. Its views are looked up once, and setting the tunnel or config
 * marks the binding dirty and asks for a rebind. executeBindings rewrites the name, public key and
 * addresses on every pass. It rebuilds the peer rows only when a config was set since the last
 * pass. Registering the tunnel on slot 0 routes the tunnel's property changes to onFieldChange,
 * where only a name change marks the binding dirty again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.z94e.instantlink.R;

/**
 * Binds tunnel_detail_fragment to a tunnel (its name, property 23) and its configuration: the
 * interface's public key and addresses, and one peer row per peer.
 */
public final class TunnelDetailBinding extends BindingUtil {
    public final TextView interfaceNameText;
    public final TextView publicKeyText;
    public final TextView addressesText;
    public final LinearLayout peersLayout;
    private Tunnel tunnel;
    private ConfigSource config;
    private TunnelDetailFragment fragment;
    /**
     * This starts true so the first pass builds the peer rows even before setConfig is called.
     */
    private boolean configChanged = true;
    /**
     * dirty is read and written only while holding the binding's lock.
     */
    private boolean dirty = true;

    public TunnelDetailBinding(View root) {
        super(1, root, null);
        interfaceNameText = root.findViewById(R.id.interface_name_text);
        publicKeyText = root.findViewById(R.id.public_key_text);
        addressesText = root.findViewById(R.id.addresses_text);
        peersLayout = root.findViewById(R.id.peers_layout);
        root.setTag(R.id.dataBinding, this);
    }

    public static TunnelDetailBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return new TunnelDetailBinding(inflater.inflate(R.layout.tunnel_detail_fragment, container, attach));
    }

    public Tunnel getTunnel() { return tunnel; }
    /**
     * Setting the tunnel alone leaves configChanged unset, so the peer rows still follow the last
     * config set.
     */
    public void setTunnel(Tunnel tunnel) { this.tunnel = tunnel; changed(); }
    public ConfigSource getConfig() { return config; }
    public void setConfig(ConfigSource config) { this.config = config; configChanged = true; changed(); }
    public TunnelDetailFragment getFragment() { return fragment; }
    /**
     * The fragment is only stored; it asks for no rebind, and executeBindings does not read it.
     */
    public void setFragment(TunnelDetailFragment fragment) { this.fragment = fragment; }

    private void changed() {
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirty; }
    }

    @Override
    public void executeBindings() {
        // dirty is cleared before the views are written, so a change made during this pass marks
        // the binding pending again.
        synchronized (this) { dirty = false; }
        // The tunnel is re-registered on every pass, so after setTunnel the newly set tunnel is
        // the one observed.
        updateRegistration(0, tunnel);
        TextViewBinder.setText(interfaceNameText, tunnel != null ? tunnel.name : null);
        TextViewBinder.setText(publicKeyText, config != null ? config.interfaceSection.keyPair.publicKey.e() : null);
        TextViewBinder.setText(addressesText, config != null ? TunnelConfig.attribute(config.interfaceSection.attributes, "Address") : null);
        if (configChanged) {
            configChanged = false;
            // All rows are removed and inflated again. A config with two peers gives two rows, and
            // a null config leaves the list empty.
            peersLayout.removeAllViews();
            if (config != null) {
                LayoutInflater inflater = LayoutInflater.from(peersLayout.getContext());
                for (ConfigSource.PeerSection peer : config.peers) {
                    peersLayout.addView(TunnelDetailPeerBinding.inflate(inflater, peersLayout, peer).getRoot());
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only the name, property 23, counts; a state change (29) returns false and leaves the
        // binding clean.
        if (fieldId != 23) return false;
        synchronized (this) { dirty = true; }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This binding takes no variables by id; callers use the typed setters.
        return false;
    }
}
