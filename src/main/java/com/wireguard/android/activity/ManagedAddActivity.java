/*
 * Builds the login form screen: it sets the toolbar title and shows the back arrow, then gives the
 * submit button, progress bar and error text to one click listener attached to submit.
 */
package com.wireguard.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.z94e.instantlink.R;

import unnamed.BaseActivity;
import unnamed.SubmitClickListener;
import unnamed.ToolbarController;

public final class ManagedAddActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.managed_add_activity);

        ToolbarController toolbar = this.getToolbar();

        if (toolbar != null) {
            toolbar.setTitle("恢复自动登录");
            toolbar.setBackVisible(true);
        }

        Button submitButton = this.findViewById(R.id.submit);
        ProgressBar progressBar = this.findViewById(R.id.progress);
        TextView loginError = this.findViewById(R.id.login_error);

        // All three views go to the listener, and this activity does not use them again.
        submitButton.setOnClickListener(
                new SubmitClickListener(submitButton, progressBar, loginError, this)
        );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Sends the home arrow to the back dispatcher's handler and reports it as handled.
        if (item.getItemId() == android.R.id.home) {
            this.getBackDispatcher().getBackHandler().handleBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning false leaves up navigation to the home item path in onOptionsItemSelected.
        return false;
    }
}
