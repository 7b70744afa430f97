/*
 * Runs after a video refresh to update the video pager, close the activity's dialog and set the
 * empty-state animation's visibility from the list size.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;

public final class EmptyStateRunnable implements Runnable {
    public final VideoRefreshTask activity;

    public EmptyStateRunnable(VideoRefreshTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoActivity.notifyViewPager(activity.activity);
        activity.activity.dialog.dismiss();
        // An empty list (size zero) shows the animation; any videos, say three, hide it with GONE,
        // so it takes no layout space.
        if (activity.activity.videoList.size() != 0) {
            activity.activity.binding.lottieEmpty.setVisibility(View.GONE);
        } else {
            activity.activity.binding.lottieEmpty.setVisibility(View.VISIBLE);
        }
    }

}
