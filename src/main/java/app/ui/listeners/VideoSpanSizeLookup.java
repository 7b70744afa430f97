/*
 * Sizes grid cells for the video fragment's list by asking the fragment's adapter for each
 * position's view type.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.VideoFragment;

public final class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoFragment fragment;

    public VideoSpanSizeLookup(final VideoFragment fragment) {
        this.fragment = fragment;
    }

    // Items of view type 1 span two columns.
    @Override
    public int getSpanSize(int position) {
        // The adapter is read from the fragment on every call, so it must exist before layout; a
        // type 0 item returns 1 and takes one column.
        return fragment.adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
