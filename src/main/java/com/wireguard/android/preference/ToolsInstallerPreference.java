package com.wireguard.android.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;

import com.z94e.instantlink.R;

import unnamed.CoroutinesKt;
import unnamed.InstallerState;
import unnamed.ScopeProvider;
import unnamed.ToolsInstallCheck;

/** Settings row that checks whether the root tools are installed and installs them on a tap. */
public class ToolsInstallerPreference extends Preference {
    // No state (an empty, disabled row) until the check has answered.
    private InstallerState state;

    public ToolsInstallerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the check (mode 0) or the install (mode 1) in the screen's scope. */
    private void launch(int mode) {
        CoroutinesKt.launch(ScopeProvider.lifecycleScope((LifecycleOwner) getContext()), null, new ToolsInstallCheck(this, null, mode), 3);
    }

    /** Called when the row is shown: finds out what the tools' state is. */
    public void onAttached() {
        launch(0);
    }

    public void onClick() {
        setState(InstallerState.WORKING);
        launch(1);
    }

    public final void setState(InstallerState state) {
        this.state = state;
        refresh();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        ((TextView) view.findViewById(android.R.id.text1)).setText(R.string.tools_installer_title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(state != null ? getContext().getString(state.message) : "");
        view.setEnabled(state != null && state.clickable);
        view.setOnClickListener(v -> onClick());
    }
}
