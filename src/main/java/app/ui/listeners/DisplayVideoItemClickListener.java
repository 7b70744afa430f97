/*
 * Click handler bound to one row of DisplayVideoAdapter. It reports the position fixed at
 * construction to the adapter's listener through onItemClick.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class DisplayVideoItemClickListener
        implements View.OnClickListener {
    public final DisplayVideoAdapter videoAdapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // The adapter's listener must be set before a row is tapped, since it is dereferenced
        // without a check.
        videoAdapter.listener.onItemClick(position);
    }

    public DisplayVideoItemClickListener(DisplayVideoAdapter adapter,
            int i) {
        this.videoAdapter = adapter;
        this.position = i;
    }
}
