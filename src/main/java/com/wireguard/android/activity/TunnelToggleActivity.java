/*
 * Registers a result launcher in the constructor and, in onCreate, launches ToggleCoroutine with
 * this activity on the lifecycle scope. The launcher therefore exists before onCreate runs and is
 * ready when the coroutine starts.
 */
package com.wireguard.android.activity;

import android.os.Bundle;

import unnamed.CoroutinesKt;
import unnamed.HostActivity;
import unnamed.ResultContract;
import unnamed.ResultHandler;
import unnamed.ResultLauncher;
import unnamed.ScopeProvider;
import unnamed.ToggleCoroutine;

public final class TunnelToggleActivity extends HostActivity {
    public final ResultLauncher launcher;

    public TunnelToggleActivity() {
        ResultContract flow = new ResultContract(2);
        this.launcher = (ResultLauncher) registerForResult(new ResultHandler(11, this), flow);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoroutinesKt.launch(ScopeProvider.lifecycleScope(this), null, new ToggleCoroutine(this, null), 3);
    }
}
