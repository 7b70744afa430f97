/*
 * On click, moves MyFilesActivity's viewpagerRecover to page index 1. Page indices start at 0, so
 * this is the second page.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

public final class VideoClickListener implements View.OnClickListener {

    public final MyFilesActivity activity;

    @Override
    public final void onClick(View view) {

        activity.binding.viewpagerRecover.setCurrentItem(1);
    }

    public VideoClickListener(MyFilesActivity activity) {
        this.activity = activity;
    }

}
