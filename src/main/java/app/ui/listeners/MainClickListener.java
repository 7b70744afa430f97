/*
 * Starts the all-files access request for the main activity when a view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the stored activity to a static helper instead of calling an instance method on
        // it.
        MainActivity.callRequestAllFilesAccess(this.activity);
    }
}
