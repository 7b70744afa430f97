/*
 * Click handler that switches the video player's controls between shown and hidden. The lock
 * icon's visibility is the only record of which state the controls are in. It reaches the views
 * through the adapter's binding, and the header through VideoPlayActivity's static binding, so
 * each click alternates between the two layouts.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;
import com.tm.adsmanager.R;

/**
 * Toggles the player controls: hides them while the lock icon is visible,
 * otherwise shows them again.
 */
public final class VideoControlsToggle implements View.OnClickListener {
    public final DisplayVideoAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The lock icon is hidden along with the rest, so the next click takes the show branch.
        if (this.adapter.binding.icLock.getVisibility() == View.VISIBLE) {
            // The bottom strip's gradient is replaced by a plain transparent colour while the
            // controls are hidden.
            this.adapter.binding.loutBottom.setBackgroundColor(this.adapter.context.getResources()
                    .getColor(R.color.transparent));
            // INVISIBLE keeps these views' space in the layout, while the header below uses GONE.
            this.adapter.binding.videoSeek.setVisibility(View.INVISIBLE);
            this.adapter.binding.txtVideoCurrentDur.setVisibility(View.INVISIBLE);
            this.adapter.binding.txtVideoTotalDur.setVisibility(View.INVISIBLE);
            this.adapter.binding.icLock.setVisibility(View.INVISIBLE);
            this.adapter.binding.previous.setVisibility(View.INVISIBLE);
            this.adapter.binding.next.setVisibility(View.INVISIBLE);
            this.adapter.binding.btnPlayPause.setVisibility(View.INVISIBLE);
            VideoPlayActivity.binding.llHeader.setVisibility(View.GONE);
            return;
        }
        this.adapter.binding.videoSeek.setVisibility(View.VISIBLE);
        this.adapter.binding.txtVideoCurrentDur.setVisibility(View.VISIBLE);
        // Puts back the gradient background that the hide branch replaced.
        this.adapter.binding.loutBottom.setBackground(this.adapter.context.getResources()
                .getDrawable(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.drawable.bg_transparent_gradient));
        this.adapter.binding.txtVideoTotalDur.setVisibility(View.VISIBLE);
        this.adapter.binding.icLock.setVisibility(View.VISIBLE);
        this.adapter.binding.previous.setVisibility(View.VISIBLE);
        this.adapter.binding.next.setVisibility(View.VISIBLE);
        this.adapter.binding.btnPlayPause.setVisibility(View.VISIBLE);
        VideoPlayActivity.binding.llHeader.setVisibility(View.VISIBLE);
    }

    public VideoControlsToggle(DisplayVideoAdapter displayVideoAdapter) {
        this.adapter = displayVideoAdapter;
    }
}
