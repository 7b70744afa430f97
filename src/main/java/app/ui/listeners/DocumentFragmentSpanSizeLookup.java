/*
 * Span size lookup for the document fragment's grid. It gives every position exactly one span, so
 * each item fills a single cell and no item spans a full row.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.DocumentFragment;

public final class DocumentFragmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DocumentFragment fragment;

    public DocumentFragmentSpanSizeLookup(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        fragment.adapter.getItemViewType(position);
        // Every item takes a single span, whatever its view type.
        return 1;
    }
}
