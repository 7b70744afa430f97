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
      if(this.adapter.holder.videoSeek != null) {
         this.adapter.holder.videoSeek.setProgress(this.adapter.player.getCurrentPosition());
         int totalSeconds = this.adapter.player.getCurrentPosition() / 1000;
         int hours = totalSeconds / 3600;
         int minutes = totalSeconds / 60 - hours * 60;
         int seconds = totalSeconds - hours * 3600 - minutes * 60;
         this.adapter.holder.txtVideoCurrentDur.setText(String.format(ZipArchive.decodeString(""), new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}));
      }

      // Reschedules itself every second to keep the progress display current.
      this.adapter.holder.videoSeek.postDelayed(DisplayVideoAdapter.getProgressRunnable(this.adapter), 1000L);
      if(this.adapter.player.isPlaying()) {
         this.adapter.holder.ivCenterPlayPause.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.ic_pause));
      } else {
         this.adapter.holder.ivCenterPlayPause.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.ic_play));
      }
   }
}
