/*
 * Forwards a tap on a video row to the adapter's clickListener, passing the file path of the video
 * at that row's position.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MultiVideoListAdapter;

public final class MultiVideoClickListener implements View.OnClickListener {
    public final MultiVideoListAdapter adapter;
    public final int position;

    public MultiVideoClickListener(MultiVideoListAdapter multiVideoListAdapter, int i) {
        adapter = multiVideoListAdapter;
        position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is fixed when the listener is built, so the lookup returns whatever item
        // sits at that index in videoList at click time.
        this.adapter.clickListener.onVideoClick(this.adapter.videoList.get(this.position).getVideoPath());
    }
}
