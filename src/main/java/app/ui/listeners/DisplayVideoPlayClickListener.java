/*
 * Click handler for a video row's play control. It hands the position captured at construction to
 * DisplayVideoAdapter.playVideo and leaves playback itself to the adapter.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class DisplayVideoPlayClickListener implements View.OnClickListener {

    public final DisplayVideoAdapter adapter;

    public final int position;

    public DisplayVideoPlayClickListener(DisplayVideoAdapter displayVideoAdapter, int pos) {
        this.adapter = displayVideoAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // Uses the position fixed when this listener was created, not the row's current position.
        this.adapter.playVideo(this.position);
    }
}
