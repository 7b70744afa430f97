/*
 * A Runnable that calls the static SettingsActivity.runSetup with the activity it was built with,
 * so the setup can run whenever the Runnable is run.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;

public final class SettingsRunnable implements Runnable {

    public final SettingsActivity activity;

    @Override
    public final void run() {

        SettingsActivity.runSetup(activity);
    }

    public SettingsRunnable(SettingsActivity activity) {
        this.activity = activity;
    }

}
