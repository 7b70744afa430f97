/*
 * Handles the end of playback for the video at one adapter position: it shows the centre play icon
 * with the ic_play drawable, then calls the adapter's playVideo for that same position.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    
    public final DisplayVideoAdapter adapter;
    
    public final int position;
    
    public VideoCompletionListener(DisplayVideoAdapter displayVideoAdapter, int pos) {
        this.adapter = displayVideoAdapter;
        this.position = pos;
    }
    
    @Override
    public void onCompletion(MediaPlayer mp) {
        this.adapter.binding.ivCenterPlayPause.setVisibility(View.VISIBLE);
        this.adapter.binding.ivCenterPlayPause.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_play));
        // position is fixed at construction, so each listener serves only the item it was made
        // for.
        this.adapter.playVideo(this.position);
    }
}
