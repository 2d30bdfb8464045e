package unnamed;

import android.view.View;

/** Kind 2: the editor's add-peer button adds an empty peer to the bound view model. */
public final class ClickCallback implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TunnelViewModel vm = ((TunnelEditorBinding) target).viewModel;
        if (vm != null) {
            EditablePeer peer = new EditablePeer();
            vm.peers.add(peer);
            peer.bind(vm);
        }
    }
}
