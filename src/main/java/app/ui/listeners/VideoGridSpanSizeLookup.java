/*
 * Sizes VideoActivity's grid cells by item type. getSpanSize returns 2 for view type 1 and 1 for
 * every other type, so in a two-span grid a type-1 item fills a whole row.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;

public final class VideoGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoActivity activity;

    public VideoGridSpanSizeLookup(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public int getSpanSize(int i) {
        if (this.activity.adapter.getItemViewType(i) == 1) {
            return 2;
        }
        return 1;
    }
}
