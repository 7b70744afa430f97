/*
 * Sets span sizes for the audio activity's grid from its adapter's view types, read at layout
 * time.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AudioActivity activity;
    
    public GridSpanSizeLookup(AudioActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public int getSpanSize(int position) {
        // Type 1 gets span 2 and every other type span 1; with a span count of 2, a type-1 item
        // fills a whole row.
        return activity.adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
