/*
 * Forwards a click on an audio row to the adapter's listener, passing the file captured at
 * construction, so each instance is bound to one file.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.AdapterRecoverAudio;

import java.io.File;

public final class AudioFileClickListener implements View.OnClickListener {
  
  public final AdapterRecoverAudio adapter;
  
  public final File audioFile;
  
  public AudioFileClickListener(AdapterRecoverAudio adapter, File audioFile) {
    this.adapter = adapter;
    this.audioFile = audioFile;
  }
  
  @Override
  public void onClick(View p1) {
    // The adapter's listener field is read at click time, so a listener set after construction is
    // still used.
    this.adapter.listener.onFileClick(this.audioFile);
  }
}
