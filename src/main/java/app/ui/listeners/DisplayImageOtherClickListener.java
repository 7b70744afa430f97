/*
 * A click listener that forwards each click to DisplayImageActivity.showMoreMenuFor for the
 * activity given at construction. The clicked view itself plays no part.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final  class DisplayImageOtherClickListener implements View.OnClickListener {

    public final DisplayImageActivity activity;

    public DisplayImageOtherClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayImageActivity.showMoreMenuFor(activity);
    }

}
