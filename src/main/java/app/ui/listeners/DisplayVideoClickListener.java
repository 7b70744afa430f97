package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class DisplayVideoClickListener implements View.OnClickListener {
    public final DisplayVideoAdapter adapter;

    public DisplayVideoClickListener(DisplayVideoAdapter displayVideoAdapter) {
        this.adapter = displayVideoAdapter;
    }

    // Hides the player controls when they are shown, otherwise shows them again.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The seek bar's visibility is the only state checked for the toggle; 0 is View.VISIBLE.
        if (this.adapter.binding.videoSeek.getVisibility() == 0) {
            this.adapter.binding.icLock.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_unlock));
            // 4 is View.INVISIBLE, so the hidden controls keep their space and the bottom bar does
            // not shift.
            this.adapter.binding.videoSeek.setVisibility(4);
            this.adapter.binding.txtVideoCurrentDur.setVisibility(4);
            this.adapter.binding.loutBottom.setBackgroundColor(this.adapter.context.getResources().getColor(com.tm.adsmanager.R.color.transparent));
            this.adapter.binding.txtVideoTotalDur.setVisibility(4);
            this.adapter.binding.previous.setVisibility(4);
            this.adapter.binding.next.setVisibility(4);
            this.adapter.binding.btnPlayPause.setVisibility(4);
            // The header sits in the activity's static binding, not the adapter's; 8 is View.GONE,
            // which also frees its space.
            VideoPlayActivity.binding.llHeader.setVisibility(8);
            return;
        }
        this.adapter.binding.icLock.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_loack));
        this.adapter.binding.videoSeek.setVisibility(0);
        this.adapter.binding.loutBottom.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.bg_transparent_gradient));
        this.adapter.binding.txtVideoCurrentDur.setVisibility(0);
        this.adapter.binding.txtVideoTotalDur.setVisibility(0);
        // The lock icon is not hidden in the branch above, so it stays on screen in both states;
        // only its drawable changes.
        this.adapter.binding.icLock.setVisibility(0);
        this.adapter.binding.previous.setVisibility(0);
        this.adapter.binding.next.setVisibility(0);
        this.adapter.binding.btnPlayPause.setVisibility(0);
        VideoPlayActivity.binding.llHeader.setVisibility(0);
    }
}
