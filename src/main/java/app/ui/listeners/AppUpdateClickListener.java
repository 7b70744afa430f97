/*
 * Forwards a tap to the settings screen's update check, handing it a string from
 * AspectRatio.decodeString and the screen's update progress view.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AppUpdateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The binding's progressAppUpdate view goes in as the third argument, and the second
        // argument is left null.
        activity.checkForAppUpdate(AspectRatio.decodeString(""), null, activity.binding.progressAppUpdate);
    }
}
