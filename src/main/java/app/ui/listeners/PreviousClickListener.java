/*
 * Steps video playback back one item when tapped. It hands the position captured at construction
 * to the adapter's videoPreviousNext.previous, mirroring NextClickListener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class PreviousClickListener implements View.OnClickListener {
    public final DisplayVideoAdapter adapter;
    public final int position;

    public PreviousClickListener(DisplayVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.videoPreviousNext.previous(position);
    }
}
