/*
 * Shows an account page as the whole screen of a separate activity and passes lifecycle events on
 * to it: pause and resume go to the page, and the page writes its state straight into the
 * activity's own bundle. Both the back callback registered here and the toolbar home item lead to
 * the page rather than to the default handling.
 */
package com.wireguard.android.activity;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.AccountPage;
import unnamed.AccountPageCallback;
import unnamed.CoroutineBuilders;
import unnamed.HostActivity;
import unnamed.ManagedBackCallback;

public final class ManagedAccountActivity extends HostActivity {

    public AccountPage panel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The page is built from savedInstanceState, so whatever onSaveInstanceState wrote is
        // handed back to it here.
        AccountPage accountPage =
                new AccountPage(this, savedInstanceState, new AccountPageCallback(14, this), null);

        // Every other callback in this class reads panel without a null check, so they all depend
        // on onCreate having run first.
        this.panel = accountPage;
        this.setContentView(accountPage.rootLayout);

        ManagedBackCallback callback = new ManagedBackCallback(18, this);

        CoroutineBuilders.addBackCallback(this.getBackDispatcher(), this, true, callback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            // Home goes to the page's onBack and is reported as handled.
            this.panel.onBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        this.panel.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.panel.resume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        this.panel.saveState(outState);
        super.onSaveInstanceState(outState);
    }
}
