/*
 * Binds the tunnel editor layout to a TunnelEditorFragment, a TunnelViewModel and a config name
 * through dirty bits. Setters and onFieldChange OR bits into dirtyFlags under the object's lock
 * and request a rebind. executeBindings takes and clears those bits, reads only the values whose
 * masks match, and pushes them into the views. Observers registered in slots 0 to 3 (excluded
 * apps, config, peers, included apps) send later changes back through onFieldChange. Bit 0x2000,
 * set by the constructor, is part of every mask except the derived bits 0x4000 to 0x20000.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wireguard.android.fragment.TunnelEditorFragment;

public final class TunnelEditorBinding extends DataBindingBase implements LifecycleBindable {

    /**
     * Maps ids of layout views to slots 11 to 18 of the 19-entry array from mapBindings. Of those
     * slots, only 13 reaches the super constructor.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * The list and layout id last attached to peersLayout. executeBindings compares against them
     * so that an unchanged peer list is not rebound.
     */
    @Nullable
    public PeerList boundPeers;
    public int boundLayoutId;
    /**
     * These listeners are created on the first pass that has a fragment and are reused afterwards,
     * with only their fragment field reassigned.
     */
    @Nullable
    public ClickHandler applicationsClickListener;
    @Nullable
    public ClickHandler privateKeyClickListener;
    @Nullable
    public TunnelEditorFocusListener focusHandler;
    @Nullable
    public ActionHandler clickHandler;

    public final TextChangeCallback addressesCallback;
    public final TextChangeCallback dnsServersCallback;
    public final TextChangeCallback interfaceNameCallback;
    public final TextChangeCallback listenPortCallback;
    public final TextChangeCallback mtuCallback;
    public final TextChangeCallback privateKeyCallback;
    public final ClickCallback onClickListener;
    // Bit flags of the bound values that changed since the last binding pass.
    public long dirtyFlags;
    /**
     * mapBindings fills 19 slots from the root. The private constructor passes slots 0 to 10 and
     * 13 in the order the super constructor expects.
     */
    public TunnelEditorBinding(@NonNull View root) {
        this(root, BindingUtil.mapBindings(root, 19, viewIdIndices));
    }
    private TunnelEditorBinding(View root, Object[] views) {
        super(root, (MaterialButton) views[10], (TextInputEditText) views[4], (TextInputEditText) views[6], (TextInputEditText) views[1],
                (TextInputEditText) views[5], (CoordinatorLayout) views[0], (TextInputEditText) views[7], (LinearLayout) views[9],
                (TextInputEditText) views[2], (TextInputLayout) views[13], (TextInputEditText) views[3], (MaterialButton) views[8]);
        addressesCallback = new TextChangeCallback(this, 0);
        dnsServersCallback = new TextChangeCallback(this, 1);
        interfaceNameCallback = new TextChangeCallback(this, 2);
        listenPortCallback = new TextChangeCallback(this, 3);
        mtuCallback = new TextChangeCallback(this, 4);
        privateKeyCallback = new TextChangeCallback(this, 5);
        dirtyFlags = -1L;
        addPeerButton.setTag(null);
        addressesText.setTag(null);
        dnsServersText.setTag(null);
        interfaceNameText.setTag(null);
        listenPortText.setTag(null);
        mainContainer.setTag(null);
        mtuText.setTag(null);
        peersLayout.setTag(null);
        privateKeyText.setTag(null);
        publicKeyText.setTag(null);
        applicationsButton.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so lookups through that tag
        // return it.
        root.setTag(com.z94e.instantlink.R.id.dataBinding, this);
        onClickListener = new ClickCallback(2, this);
        // Leaves only bit 0x2000 set, which every source mask in executeBindings includes. As a
        // result, the first pass reads every value and installs every listener.
        synchronized (this) { dirtyFlags = 8192L; }
        requestRebind();
    }

    @Override
    public final void registerObservers() {
        // Appends one new EditablePeer to the view model's peers and binds it to the model. Every
        // call adds another peer, and nothing happens when there is no view model.
        TunnelViewModel vm = viewModel;
        if (vm != null) { EditablePeer peer = new EditablePeer(); vm.peers.add(peer); peer.bind(vm); }
    }

    @Override
    public final void executeBindings() {
        long d;
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) { d = dirtyFlags; dirtyFlags = 0L; }
        TunnelEditorFragment kc = fragment;
        TunnelViewModel vm = viewModel;
        String name = configName;
        TunnelEditorFocusListener fl;
        ClickHandler ch0;
        ClickHandler ch1;
        // 0x2010 covers a fragment change or the first pass. With no fragment the listeners stay
        // null, and the later 0x2010 step sets those nulls on the views.
        if ((d & 0x2034L) != 0L && (d & 0x2010L) != 0L && kc != null) {
            fl = focusHandler; if (fl == null) { fl = new TunnelEditorFocusListener(0); focusHandler = fl; } fl.fragment = kc;
            ch0 = applicationsClickListener; if (ch0 == null) { ch0 = new ClickHandler(0); applicationsClickListener = ch0; } ch0.fragment = kc;
            ch1 = privateKeyClickListener; if (ch1 == null) { ch1 = new ClickHandler(1); privateKeyClickListener = ch1; } ch1.fragment = kc;
        } else {
            ch0 = null; ch1 = null; fl = null;
        }
        TunnelConfig cfg = null;
        PeerList pl2 = null;
        String addresses = null, dnsServers = null, listenPort = null, mtu = null, privateKey = null, publicKey = null;
        int includedCount = 0, hasIncluded = 0;
        if ((d & 0x3fbfL) != 0L) {
            if ((d & 0x3fabL) != 0L) {
                if (vm != null) cfg = vm.config;
                updateRegistration(1, cfg);
                if ((d & 0x3022L) != 0L && cfg != null) mtu = cfg.mtu;
                if ((d & 0x20a2L) != 0L && cfg != null) privateKey = cfg.privateKey;
                if ((d & 0x2122L) != 0L && cfg != null) {
                    String pv = "";
                    // The public key is derived from the private key through KeyManager. A
                    // ConfigurationException leaves it as an empty string rather than null.
                    try { pv = (new KeyManager(aw0.c(cfg.privateKey)).publicKey.e()); } catch (ConfigurationException ignored) {}
                    publicKey = pv;
                }
                // 0x202b holds the bits for the view model, the config, both application lists and
                // the first pass, since each of these can change the applications button text.
                long includedFlags = d & 0x202bL;
                if (includedFlags != 0L) {
                    PeerList pl0 = null;
                    if (cfg != null) pl0 = cfg.includedApplications;
                    updateListRegistration(3, pl0);
                    includedCount = pl0 != null ? pl0.size() : 0;
                    hasIncluded = includedCount > 0 ? 1 : 0;
                    // Chooses where the text comes from: 0x8000 when the included list is
                    // non-empty, otherwise 0x4000 so that the excluded list is read next.
                    if (includedFlags != 0L) { if (hasIncluded != 0) d |= 0x8000L; else d |= 0x4000L; }
                }
                if ((d & 0x2822L) != 0L && cfg != null) dnsServers = cfg.dnsServers;
                if ((d & 0x2422L) != 0L && cfg != null) listenPort = cfg.listenPort;
                if ((d & 0x2222L) != 0L && cfg != null) addresses = cfg.addresses;
            }
            if ((d & 0x2034L) != 0L) { if (vm != null) pl2 = vm.peers; updateListRegistration(2, pl2); }
        }
        int excludedCount = 0, hasExcluded = 0;
        // Runs only when no applications are included. Registering slot 0 here means a later
        // excluded-list change sets bit 1, which falls inside 0x202b and repeats this path.
        if ((d & 0x4000L) != 0L) {
            if (vm != null) cfg = vm.config;
            updateRegistration(1, cfg);
            PeerList e0 = null;
            if (cfg != null) e0 = cfg.excludedApplications;
            updateListRegistration(0, e0);
            excludedCount = e0 != null ? e0.size() : 0;
            hasExcluded = excludedCount > 0 ? 1 : 0;
            if ((d & 0x4000L) != 0L) { if (hasExcluded != 0) d |= 0x20000L; else d |= 0x10000L; }
        }
        String includedText = null;
        // Example: two included applications give set_included_applications with quantity 2, and
        // the excluded list is never read.
        if ((d & 0x8000L) != 0L) includedText = applicationsButton.getResources().getQuantityString(com.z94e.instantlink.R.plurals.set_included_applications, includedCount, includedCount);
        String excludedText = (d & 0x20000L) != 0L ? applicationsButton.getResources().getQuantityString(com.z94e.instantlink.R.plurals.set_excluded_applications, excludedCount, excludedCount) : null;
        // With nothing included and nothing excluded the button shows all_applications; with three
        // excluded it shows set_excluded_applications for 3.
        if ((d & 0x4000L) != 0L) { if (hasExcluded == 0) excludedText = applicationsButton.getResources().getString(com.z94e.instantlink.R.string.all_applications); } else { excludedText = null; }
        long appsFlags = d & 0x202bL;
        // Without included applications, the button takes the excluded-based text chosen above.
        if (appsFlags != 0L) { if (hasIncluded == 0) includedText = excludedText; } else { includedText = null; }
        // Runs on the first pass only. It wires the add-peer button, the six text-change callbacks
        // and the public-key click handler once.
        if ((d & 0x2000L) != 0L) { addPeerButton.setOnClickListener(onClickListener); TextViewBinder.setTextChangeCallback(addressesText, addressesCallback); TextViewBinder.setTextChangeCallback(dnsServersText, dnsServersCallback); ViewUtils.applyAction(interfaceNameText, new VisibilityAction(1)); TextViewBinder.setTextChangeCallback(interfaceNameText, interfaceNameCallback); TextViewBinder.setTextChangeCallback(listenPortText, listenPortCallback); TextViewBinder.setTextChangeCallback(mtuText, mtuCallback); ViewUtils.applyAction(privateKeyText, new VisibilityAction(0)); TextViewBinder.setTextChangeCallback(privateKeyText, privateKeyCallback); ActionHandler ah = clickHandler; if (ah == null) { ah = new ActionHandler(2); clickHandler = ah; } publicKeyText.setOnClickListener(ah); }
        if ((d & 0x2222L) != 0L) TextViewBinder.setText(addressesText, addresses);
        if ((d & 0x2822L) != 0L) TextViewBinder.setText(dnsServersText, dnsServers);
        // Only bit 64 or the first pass reaches the name field, so setConfigName refreshes nothing
        // else.
        if ((d & 0x2040L) != 0L) TextViewBinder.setText(interfaceNameText, name);
        if ((d & 0x2422L) != 0L) TextViewBinder.setText(listenPortText, listenPort);
        if ((d & 0x3022L) != 0L) TextViewBinder.setText(mtuText, mtu);
        long peersFlags = d & 0x2034L;
        if (peersFlags != 0L) {
            LinearLayout lv = peersLayout; PeerList cur = boundPeers; int bl = boundLayoutId;
            // Rebinds only when the list instance or the layout id differs from what was attached
            // last time.
            if (cur != pl2 || bl != com.z94e.instantlink.R.layout.tunnel_editor_peer) {
                int changeTagId = ChangeTag.id;
                ItemChangeListener bc = (ItemChangeListener) lv.getTag(com.z94e.instantlink.R.id.item_change_listener);
                // The ItemChangeListener kept as a tag on peersLayout is detached and dropped only
                // when the stored layout id differs.
                if (bc != null && cur != null && bl != com.z94e.instantlink.R.layout.tunnel_editor_peer) { bc.setList(null); lv.getTag(com.z94e.instantlink.R.id.item_change_listener); lv.setTag(com.z94e.instantlink.R.id.item_change_listener, null); bc = null; }
                // A null peer list creates no listener. Otherwise the listener is created on
                // demand, stored in the tag and pointed at the new list.
                if (pl2 != null) { if (bc == null) { bc = new ItemChangeListener(lv, kc); lv.getTag(com.z94e.instantlink.R.id.item_change_listener); lv.setTag(com.z94e.instantlink.R.id.item_change_listener, bc); } bc.setList(pl2); }
            }
        }
        if ((d & 0x2010L) != 0L) { privateKeyText.setOnClickListener(ch1); View b2 = privateKeyText; b2.setOnFocusChangeListener(fl); applicationsButton.setOnClickListener(ch0); }
        if ((d & 0x20a2L) != 0L) TextViewBinder.setText(privateKeyText, privateKey);
        if ((d & 0x2122L) != 0L) TextViewBinder.setText(publicKeyText, publicKey);
        if (appsFlags != 0L) TextViewBinder.setText(applicationsButton, includedText);
        // Recorded after binding so the next pass can compare against it.
        if (peersFlags != 0L) { boundPeers = pl2; boundLayoutId = com.z94e.instantlink.R.layout.tunnel_editor_peer; }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the constructor's 0x2000 before the first
        // pass.
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final boolean onFieldChange(int i, int f, @Nullable Object o) {
        // i is the registration slot and f the changed field id. Each config field id sets the bit
        // that its view mask tests; for example, field 22 sets 4096, which among the view masks
        // only mtu's 0x3022 tests. Unknown ids return false and mark nothing dirty.
        switch (i) {
            case 0: { PeerList in=(PeerList)o; if(f==0){synchronized(this){dirtyFlags|=1L;return true;}} break; }
            case 1: { TunnelConfig c=(TunnelConfig)o; if(f==0){synchronized(this){dirtyFlags|=2L;return true;}} if(f==26){synchronized(this){dirtyFlags|=128L;return true;}} if(f==27){synchronized(this){dirtyFlags|=256L;return true;}} if(f==2){synchronized(this){dirtyFlags|=512L;return true;}} if(f==21){synchronized(this){dirtyFlags|=1024L;return true;}} if(f==7){synchronized(this){dirtyFlags|=2048L;return true;}} if(f==22){synchronized(this){dirtyFlags|=4096L;return true;}} if(f==15){synchronized(this){dirtyFlags|=8L;return true;}} if(f==9){synchronized(this){dirtyFlags|=1L;return true;}} break; }
            case 2: { PeerList in=(PeerList)o; if(f==0){synchronized(this){dirtyFlags|=4L;return true;}} break; }
            case 3: { PeerList in=(PeerList)o; if(f==0){synchronized(this){dirtyFlags|=8L;return true;}} break; }
        }
        return false;
    }

    /**
     * Ids 14, 6 and 23 match the ids the setters pass to notifyPropertyChanged. Any other id
     * returns false.
     */
    @Override public final boolean setVariable(int id, @Nullable Object v) { boolean handled=true;
        if (14==id) setFragment((TunnelEditorFragment)v);
        else if (6==id) setViewModel((TunnelViewModel)v);
        else if (23==id) setConfigName((String)v);
        else handled=false;
        return handled;
    }
    /**
     * Each setter marks its own bit: 32 for the view model, 16 for the fragment and 64 for the
     * name.
     */
    @Override public final void setViewModel(@Nullable TunnelViewModel v2) { viewModel=v2; synchronized (this) { dirtyFlags |= 32L; } notifyPropertyChanged(6); requestRebind(); }
    @Override public final void setFragment(@Nullable TunnelEditorFragment v2) { fragment=v2; synchronized (this) { dirtyFlags |= 16L; } notifyPropertyChanged(14); requestRebind(); }
    @Override public final void setConfigName(@Nullable String v2) { configName=v2; synchronized (this) { dirtyFlags |= 64L; } notifyPropertyChanged(23); requestRebind(); }
    static { viewIdIndices=new SparseIntArray(); viewIdIndices.put(com.z94e.instantlink.R.id.interface_title,11); viewIdIndices.put(com.z94e.instantlink.R.id.interface_name_layout,12); viewIdIndices.put(com.z94e.instantlink.R.id.private_key_text_layout,13); viewIdIndices.put(com.z94e.instantlink.R.id.public_key_label_layout,14); viewIdIndices.put(com.z94e.instantlink.R.id.addresses_label_layout,15); viewIdIndices.put(com.z94e.instantlink.R.id.listen_port_label_layout,16); viewIdIndices.put(com.z94e.instantlink.R.id.dns_servers_label_layout,17); viewIdIndices.put(com.z94e.instantlink.R.id.mtu_label_layout,18); }
}
