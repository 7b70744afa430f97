/*
 * Routes clicks on whichever view it is attached to into the display-image activity's
 * toggleFavourite call, keeping only that activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final class DisplayImageClickListener implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public DisplayImageClickListener(final DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so any view can reuse this listener.
        activity.toggleFavourite();
    }
}
