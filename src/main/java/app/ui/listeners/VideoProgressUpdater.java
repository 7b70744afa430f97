/*
 * Refreshes a video item's seek bar, its elapsed-time label and its center play or pause icon from
 * the adapter's VideoView. It posts the adapter's progressRunnable again after each pass, so the
 * display keeps updating while that runnable stays posted.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;

public final class VideoProgressUpdater implements Runnable {
   public final DisplayVideoAdapter adapter;

   public VideoProgressUpdater(DisplayVideoAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void run() {
      if(this.adapter.binding.videoSeek != null) {
         // The seek bar's progress is set in raw milliseconds, so its maximum must also be in
         // milliseconds.
         this.adapter.binding.videoSeek.setProgress(this.adapter.videoView.getCurrentPosition());
         int totalSeconds = this.adapter.videoView.getCurrentPosition() / 1000;
         int hours = totalSeconds / 3600;
         // For 3725000 ms, totalSeconds is 3725, hours is 1, minutes is 62 - 60 = 2 and seconds is
         // 3725 - 3600 - 120 = 5.
         int minutes = totalSeconds / 60 - hours * 60;
         int seconds = totalSeconds - hours * 3600 - minutes * 60;
         // Only minutes and seconds are formatted, so the hour part never shows in this label.
         this.adapter.binding.txtVideoCurrentDur.setText(String.format(ZipArchive.decodeString(""), new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}));
      }

      // Reschedules itself every second to keep the progress display current.
      this.adapter.binding.videoSeek.postDelayed(this.adapter.progressRunnable, 1000L);
      // The icon follows the current playing state on each pass, so it also updates after playback
      // is paused or ends.
      if(this.adapter.videoView.isPlaying()) {
         this.adapter.binding.ivCenterPlayPause.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_pause));
      } else {
         this.adapter.binding.ivCenterPlayPause.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_play));
      }
   }
}
