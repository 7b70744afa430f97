/*
 * Each click toggles the video player's on-screen controls between shown and hidden, and the seek
 * bar's visibility is the only flag that records which state is current. The state lives in the
 * adapter's view binding plus the header in VideoPlayActivity's static binding, so that static
 * binding must already be set before any click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class DisplayVideoClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the view binding that holds the controls and the context used to
     * resolve drawables and colors.
     */
    public final DisplayVideoAdapter adapter;

    public DisplayVideoClickListener(DisplayVideoAdapter displayVideoAdapter) {
        this.adapter = displayVideoAdapter;
    }

    // Hides the player controls when they are shown, otherwise shows them again.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only videoSeek is tested, so the other controls are expected to match it; changing its
        // visibility elsewhere changes which branch the next click takes.
        if (this.adapter.binding.videoSeek.getVisibility() == View.VISIBLE) {
            // icLock stays visible in this branch, and only its icon changes.
            this.adapter.binding.icLock.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_unlock));
            // INVISIBLE, so the hidden controls keep their space and the bottom bar does
            // not shift.
            this.adapter.binding.videoSeek.setVisibility(View.INVISIBLE);
            this.adapter.binding.txtVideoCurrentDur.setVisibility(View.INVISIBLE);
            this.adapter.binding.loutBottom.setBackgroundColor(this.adapter.context.getResources().getColor(com.tm.adsmanager.R.color.transparent));
            this.adapter.binding.txtVideoTotalDur.setVisibility(View.INVISIBLE);
            this.adapter.binding.previous.setVisibility(View.INVISIBLE);
            this.adapter.binding.next.setVisibility(View.INVISIBLE);
            this.adapter.binding.btnPlayPause.setVisibility(View.INVISIBLE);
            // The header sits in the activity's static binding, not the adapter's; GONE also
            // frees its space.
            VideoPlayActivity.binding.llHeader.setVisibility(View.GONE);
            // Returning here keeps the show branch below from undoing the hide.
            return;
        }
        this.adapter.binding.icLock.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_loack));
        this.adapter.binding.videoSeek.setVisibility(View.VISIBLE);
        // A gradient drawable replaces the plain transparent color set while hiding.
        this.adapter.binding.loutBottom.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.bg_transparent_gradient));
        this.adapter.binding.txtVideoCurrentDur.setVisibility(View.VISIBLE);
        this.adapter.binding.txtVideoTotalDur.setVisibility(View.VISIBLE);
        this.adapter.binding.icLock.setVisibility(View.VISIBLE);
        this.adapter.binding.previous.setVisibility(View.VISIBLE);
        this.adapter.binding.next.setVisibility(View.VISIBLE);
        this.adapter.binding.btnPlayPause.setVisibility(View.VISIBLE);
        VideoPlayActivity.binding.llHeader.setVisibility(View.VISIBLE);
    }
}
