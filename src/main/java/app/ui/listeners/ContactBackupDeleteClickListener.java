/*
 * Click listener for a contact backup row's delete control that reports the row position to the
 * adapter's item click listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ContactBackupAdapter;

/**
 * The position is fixed when the listener is created.
 */
public final class ContactBackupDeleteClickListener implements View.OnClickListener {
    public final ContactBackupAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The stored index is only right while the list has not shifted since this row was bound.
        this.adapter.itemClickListener.onDeleteClick(this.position);
    }

    /**
     * The index i comes from binding. The adapter's itemClickListener is read at click time, so it
     * can be set after this listener is created.
     */
    public ContactBackupDeleteClickListener(ContactBackupAdapter contactBackupAdapter, int i) {
        this.adapter = contactBackupAdapter;
        this.position = i;
    }
}
