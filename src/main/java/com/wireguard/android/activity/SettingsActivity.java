package com.wireguard.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.wireguard.android.preference.ToolsInstallerPreference;
import com.wireguard.android.preference.TunnelExportPreference;
import com.z94e.instantlink.R;

import unnamed.HostActivity;

/** The settings screen: a list of preference rows. */
public class SettingsActivity extends HostActivity {
    private LinearLayout list;
    private ToolsInstallerPreference toolsInstaller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        reload();
    }

    /** Builds the rows again and has each preference find its state anew. */
    public final void reload() {
        list.removeAllViews();
        toolsInstaller = new ToolsInstallerPreference(this, null);
        View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, list, false);
        list.addView(row);
        toolsInstaller.onBindView(row);
        toolsInstaller.onAttached();
        View exportRow = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, list, false);
        list.addView(exportRow);
        new TunnelExportPreference(this, null).onBindView(exportRow);
    }
}
