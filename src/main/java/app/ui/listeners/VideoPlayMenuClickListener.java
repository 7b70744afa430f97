/*
 * Forwards any click to the static VideoPlayActivity.showMenu for the activity captured at
 * construction. The clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

public final class VideoPlayMenuClickListener
        implements View.OnClickListener {
    public final VideoPlayActivity activity;

    @Override
    public void onClick(View view) {
        VideoPlayActivity.showMenu(activity);
    }

    public VideoPlayMenuClickListener(VideoPlayActivity VideoPlayActivity) {
        this.activity = VideoPlayActivity;
    }
}
