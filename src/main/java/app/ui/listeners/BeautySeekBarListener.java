/*
 * Applies the beauty effect once per seek bar drag rather than on every progress step: only the
 * stop-tracking callback forwards to the activity, and the other two callbacks do nothing.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

public final class BeautySeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final BeautyActivity activity;

  public BeautySeekBarListener(BeautyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean user) {

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Runs after the user lifts their finger, so the effect uses the final position and
    // intermediate positions trigger no work.
    activity.applyBeautyEffect();
  }
}
