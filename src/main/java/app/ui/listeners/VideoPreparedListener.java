/*
 * Media-player prepared callback for the video adapter that shows the pause icon, sizes the seek
 * bar, writes the total length and starts the progress updates.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DisplayVideoAdapter adapter;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        adapter.binding.ivCenterPlayPause.setImageDrawable(adapter.context.getResources()
                                                                  .getDrawable(R.drawable.ic_pause));
        // The seek bar maximum is the view's duration in milliseconds, so progress values must use
        // milliseconds too.
        adapter.binding.videoSeek.setMax(adapter.videoView.getDuration());
        // Splits whole seconds into parts; for example 3725 seconds gives hours 1, minutes 62 - 60
        // = 2 and seconds 3725 - 3600 - 120 = 5.
        int duration = mediaPlayer.getDuration() / 1000;
        int hours = duration / 3600;
        int minutes = (duration / 60) - (hours * 60);
        int seconds = (duration - (hours * 3600)) - (minutes * 60);
        // Only minutes and seconds are passed to the format, so the hour count is not shown.
        adapter.binding.txtVideoTotalDur.setText(String.format(ZipArchive.decode(""), minutes, seconds));
        // Starts the adapter's progress runnable one second after preparation, on the seek bar's
        // handler.
        adapter.binding.videoSeek.postDelayed(adapter.progressRunnable, 1000L);
    }

    public VideoPreparedListener(DisplayVideoAdapter adapter) {
        this.adapter = adapter;
    }
}
