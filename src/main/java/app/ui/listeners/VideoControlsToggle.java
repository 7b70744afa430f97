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
        // Visibility codes are the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. The
        // lock icon's state decides which way the toggle goes.
        if (this.adapter.binding.icLock.getVisibility() == 0) {
            this.adapter.binding.loutBottom.setBackgroundColor(this.adapter.context.getResources()
                    .getColor(R.color.transparent));
            // INVISIBLE keeps each control's layout space, so the bottom bar does not resize while
            // the controls are hidden.
            this.adapter.binding.videoSeek.setVisibility(4);
            this.adapter.binding.txtVideoCurrentDur.setVisibility(4);
            this.adapter.binding.txtVideoTotalDur.setVisibility(4);
            this.adapter.binding.icLock.setVisibility(4);
            this.adapter.binding.previous.setVisibility(4);
            this.adapter.binding.next.setVisibility(4);
            this.adapter.binding.btnPlayPause.setVisibility(4);
            // The header lives on a static binding of the activity, not on the adapter's binding.
            // It uses GONE, so its space collapses.
            VideoPlayActivity.binding.llHeader.setVisibility(8);
            return;
        }
        // Restores the gradient behind the bottom bar along with every control hidden above.
        this.adapter.binding.videoSeek.setVisibility(0);
        this.adapter.binding.txtVideoCurrentDur.setVisibility(0);
        this.adapter.binding.loutBottom.setBackground(this.adapter.context.getResources()
                .getDrawable(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.drawable.bg_transparent_gradient));
        this.adapter.binding.txtVideoTotalDur.setVisibility(0);
        this.adapter.binding.icLock.setVisibility(0);
        this.adapter.binding.previous.setVisibility(0);
        this.adapter.binding.next.setVisibility(0);
        this.adapter.binding.btnPlayPause.setVisibility(0);
        VideoPlayActivity.binding.llHeader.setVisibility(0);
    }

    public VideoControlsToggle(DisplayVideoAdapter displayVideoAdapter) {
        this.adapter = displayVideoAdapter;
    }
}
