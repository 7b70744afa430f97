/*
 * A click listener that forwards each click to DisplayImageActivity's static showConfirmDialogFor,
 * passing the activity it was constructed with. The clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final  class DisplayImageActionClickListener implements View.OnClickListener {

    public final DisplayImageActivity activity;

    public DisplayImageActionClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayImageActivity.showConfirmDialogFor(activity);
    }

}
