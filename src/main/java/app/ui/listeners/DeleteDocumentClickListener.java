/*
 * Keeps a document's selection flag in step with its row checkbox. Each listener holds one row's
 * view holder and its DocumentFiles, and every click copies the checkbox's current checked state
 * onto that model.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteDocumentListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteDocumentListAdapter$MyViewHolder;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;

public final class DeleteDocumentClickListener implements View.OnClickListener {
    public final DeleteDocumentListAdapter adapter;
    public final DeleteDocumentListAdapter$MyViewHolder holder;
    public final DocumentFiles documentFiles;

    public DeleteDocumentClickListener(DeleteDocumentListAdapter deleteDocumentListAdapter, DeleteDocumentListAdapter$MyViewHolder myViewHolder, DocumentFiles documentFiles) {
        adapter = deleteDocumentListAdapter;
        holder = myViewHolder;
        this.documentFiles = documentFiles;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeleteDocumentListAdapter$MyViewHolder myViewHolder = this.holder;
        // The flag is set from the box as it stands when the click is handled, rather than
        // toggled. Repeated clicks therefore cannot drift out of step with what the box shows.
        if (myViewHolder.checkBox.isChecked()) {
            this.documentFiles.setIsCheck(true);
        } else {
            this.documentFiles.setIsCheck(false);
        }
    }
}
