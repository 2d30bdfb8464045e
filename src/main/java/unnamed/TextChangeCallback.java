/*
 * Data binding calls onChange after an editor view's text is edited. The field number set at
 * construction picks which view is read and where its text goes. The name goes to the binding
 * itself, and every other field goes to the view model's tunnel config.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;

/**
 * Writes an edited editor field back: 0 addresses, 1 DNS servers, 2 the name, 3 listen port,
 * 4 MTU, 5 private key.
 */
public final class TextChangeCallback implements InverseBindingListener {
    public final TunnelEditorBinding binding;
    public final int field;

    public TextChangeCallback(TunnelEditorBinding binding, int field) {
        this.binding = binding;
        this.field = field;
    }

    @Override
    public void onChange() {
        TunnelEditorBinding b = binding;
        // The name is written even when no view model or config is bound yet.
        if (field == 2) {
            b.setConfigName(b.interfaceNameText.getText().toString());
            return;
        }
        TunnelConfig config = b.viewModel != null ? b.viewModel.config : null;
        // With no view model or no config the edit is dropped, and the view keeps the text it
        // shows.
        if (config == null) return;
        switch (field) {
            case 0: config.setAddresses(b.addressesText.getText().toString()); break;
            case 1: config.setDnsServers(b.dnsServersText.getText().toString()); break;
            case 3: config.setListenPort(b.listenPortText.getText().toString()); break;
            case 4: config.setMtu(b.mtuText.getText().toString()); break;
            // Any field number other than 0 to 4, not only 5, lands here and writes the private
            // key.
            default: config.setPrivateKey(b.privateKeyText.getText().toString()); break;
        }
    }
}
