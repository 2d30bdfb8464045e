/*
 * Holds the tunnel editor layout's views as final fields, each set once by the constructor. It
 * also declares setters for three layout variables, which a subclass implements. The fragment,
 * view model and config name fields start as null. Code that reads them before any assignment must
 * therefore allow for null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wireguard.android.fragment.TunnelEditorFragment;

/** The tunnel editor layout's bound views and its variables: fragment, view model and name. */
public abstract class DataBindingBase extends BindingUtil {
    /**
     * Views of the editor layout, passed in once and never replaced afterwards.
     */
    public final MaterialButton addPeerButton;
    public final TextInputEditText addressesText;
    public final TextInputEditText dnsServersText;
    public final TextInputEditText interfaceNameText;
    public final TextInputEditText listenPortText;
    public final CoordinatorLayout mainContainer;
    public final TextInputEditText mtuText;
    public final LinearLayout peersLayout;
    public final TextInputEditText privateKeyText;
    public final TextInputLayout privateKeyTextLayout;
    public final TextInputEditText publicKeyText;
    public final MaterialButton applicationsButton;
    /**
     * The editor fragment; it is null until assigned, so a click forwarded before then has no
     * fragment to reach.
     */
    public TunnelEditorFragment fragment;
    /**
     * The editor's view model; it is null until assigned, so code that changes peers must check it
     * first.
     */
    public TunnelViewModel viewModel;
    /**
     * The name of the configuration being edited; it is null until assigned.
     */
    public String configName;

    protected DataBindingBase(View root, MaterialButton addPeerButton, TextInputEditText addressesText,
            TextInputEditText dnsServersText, TextInputEditText interfaceNameText, TextInputEditText listenPortText,
            CoordinatorLayout mainContainer, TextInputEditText mtuText, LinearLayout peersLayout,
            TextInputEditText privateKeyText, TextInputLayout privateKeyTextLayout, TextInputEditText publicKeyText,
            MaterialButton applicationsButton) {
        super(4, root, null);
        this.addPeerButton = addPeerButton;
        this.addressesText = addressesText;
        this.dnsServersText = dnsServersText;
        this.interfaceNameText = interfaceNameText;
        this.listenPortText = listenPortText;
        this.mainContainer = mainContainer;
        this.mtuText = mtuText;
        this.peersLayout = peersLayout;
        this.privateKeyText = privateKeyText;
        this.privateKeyTextLayout = privateKeyTextLayout;
        this.publicKeyText = publicKeyText;
        this.applicationsButton = applicationsButton;
    }

    /**
     * Abstract setter: the subclass decides how the value is stored and bound to the layout.
     */
    public abstract void setFragment(TunnelEditorFragment fragment);

    public abstract void setViewModel(TunnelViewModel viewModel);

    public abstract void setConfigName(String configName);
}
