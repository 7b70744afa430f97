/*
 * Closes the activity's whatsPermissionDialog when the deny button is tapped; no permission
 * request or other state change follows.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainPermissionDenyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPermissionDenyClickListener(MainActivity main) {
        this.activity = main;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.whatsPermissionDialog.dismiss();
    }
}
