/*
 * Click handler for one row of the deleted-document list that passes that row's file name to the
 * adapter's click listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteDocumentListAdapter;

public final class DocumentItemClickListener
        implements View.OnClickListener {
    public final DeleteDocumentListAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is created, so the list must still hold an entry
        // at that index when the click arrives.
        this.adapter.clickListener.onDocumentClick(this.adapter.documentList.get(this.position).getFileName());
    }

    public DocumentItemClickListener(DeleteDocumentListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
