/*
 * Span size lookup for the image grid: items whose adapter view type is 1 take two spans and all
 * others take one. With a span count of 2, a type-1 item fills its whole row while other items sit
 * two to a row.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;

public final class ImageGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ImageActivity activity;

    public ImageGridSpanSizeLookup(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        if (activity.adapter.getItemViewType(position) == 1) {
            return 2;
        }
        return 1;
    }
}
