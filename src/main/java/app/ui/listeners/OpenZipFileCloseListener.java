/*
 * Closes the zip viewing screen: a click on the view this listener is attached to finishes the
 * held OpenZipFileActivity.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class OpenZipFileCloseListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public OpenZipFileCloseListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing removes the activity from the back stack, so the user returns to whichever
        // screen launched it.
        activity.finish();
    }
}
