package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final DisplayVideoAdapter adapter;

    @Override
    public void onClick(View v) {
        // This block runs when the video is currently playing
        if (this.adapter.videoView.isPlaying()) {
            // 1. Change the center icon to a "Play" button
            this.adapter.binding.ivCenterPlayPause.setImageDrawable(
                    this.adapter.context.getResources().getDrawable(R.drawable.ic_play)
            );
            // 2. Pause the video
            this.adapter.videoView.pause();

        } else {
            // This block runs when the video is currently paused

            // 1. Change the center icon to a "Pause" button
            this.adapter.binding.ivCenterPlayPause.setImageDrawable(
                    this.adapter.context.getResources().getDrawable(R.drawable.ic_pause)
            );
            // 2. Start (play) the video
            this.adapter.videoView.start();

            // 3. Reschedule the adapter's delayed task
            this.adapter.handler.removeCallbacks(DisplayVideoAdapter.getHideRunnable(this.adapter));
            this.adapter.handler.postDelayed(DisplayVideoAdapter.getHideRunnable(this.adapter), 2000L);
        }
    }

    public PlayPauseClickListener(DisplayVideoAdapter adapter) {
        this.adapter = adapter;
    }
}
