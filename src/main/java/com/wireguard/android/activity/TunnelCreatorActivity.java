/*
 * Shows the tunnel creator layout; up navigation finishes the activity and returns true to report
 * it handled.
 */
package com.wireguard.android.activity;

import android.os.Bundle;

import com.z94e.instantlink.R;

import unnamed.BaseActivity;

public final class TunnelCreatorActivity extends BaseActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tunnel_creator_activity);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
