/*
 * Gives every position in the documents grid a span of one, so each item takes a single cell
 * whatever view type the adapter reports for it.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;

public final class DocumentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DocumentsActivity activity;

    public DocumentSpanSizeLookup(DocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        this.activity.adapter.getItemViewType(position);
        return 1;
    }
}
