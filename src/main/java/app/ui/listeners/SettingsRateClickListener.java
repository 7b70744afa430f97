/*
 * Opens an external browser when clicked, at an address built from a decoded prefix followed by
 * the app's own package name.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;

public final class SettingsRateClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsRateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // The package name is added after the decoded prefix, so the address points to this app's
        // own entry.
        WebUtils.openBrowser(activity, DisplayDeleteEvent.decode("") + activity.getPackageName());
    }
}
