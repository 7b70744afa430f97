/*
 * Reloads the activity's video list, then posts an EmptyStateRunnable holding this task to the UI
 * thread.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;

public final class VideoRefreshTask implements Runnable {
    public final VideoActivity activity;

    public VideoRefreshTask(VideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoActivity videoActivity = activity;
        videoActivity.videoList = videoActivity.getCurrentVideoFiles();
        activity.runOnUiThread(new EmptyStateRunnable(this));
    }
}
