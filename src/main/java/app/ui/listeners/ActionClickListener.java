/*
 * Calls openPremium on the activity held by the given ApkCardClickListener whenever a click
 * arrives.
 */
package app.ui.listeners;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ApkCardClickListener apkCardClickListener;

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so any view using this listener triggers the same action.
        apkCardClickListener.activity.openPremium();
    }

    public ActionClickListener(ApkCardClickListener apkCardClickListener) {
        this.apkCardClickListener = apkCardClickListener;
    }
}
