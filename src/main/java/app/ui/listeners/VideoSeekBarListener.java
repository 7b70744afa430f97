/*
 * Links a seek bar to the adapter's VideoView: touching the bar pauses playback, dragging seeks
 * and updates the current-time label, and releasing it resumes playback and the periodic progress
 * updates.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final DisplayVideoAdapter adapter;

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
      this.adapter.videoView.start();
      this.adapter.binding.ivCenterPlayPause.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_pause));
      if(this.adapter.videoView.isPlaying()) {
         // Restarts the adapter's progress updates only if playback actually resumed.
         seekBar.postDelayed(this.adapter.progressRunnable, 1000L);
      }

   }

   public VideoSeekBarListener(DisplayVideoAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
      this.adapter.videoView.pause();
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Split the current position into hours, minutes and seconds; only minutes and seconds are shown
      int totalSeconds = this.adapter.videoView.getCurrentPosition() / 1000;
      // Example: a position of 3725000 ms gives 3725 s, then 1 h, 2 min and 5 s, so the label
      // shows 2 and 5.
      int hours = totalSeconds / 3600;
      int minutes = totalSeconds / 60 - hours * 60;
      int seconds = totalSeconds - hours * 3600 - minutes * 60;
      this.adapter.binding.txtVideoCurrentDur.setText(String.format(NameModel.decryptString(""), new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}));
      if(fromUser) {
         // Progress is used as a millisecond position, and the label above still shows the
         // position from before this seek.
         this.adapter.videoView.seekTo(progress);
      }

   }
}
