/*
 * A tap starts an ACTION_VIEW intent for a fixed policy address from the settings fragment, so any
 * app that handles web links can open it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.SettingsFragment;

/**
 * Privacy policy of the settings fragment: opens the policy page in a browser.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public PrivacyPolicyClickListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Fragment.startActivity needs the fragment to be attached to its host when the tap
        // arrives.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/blood-pressure-monitor-bp-tracker.html")));
    }
}
