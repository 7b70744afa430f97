/*
 * Click listener for a contact backup row's share control that passes its stored row position to
 * the adapter's item click listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ContactBackupAdapter;

public final class ContactBackupShareClickListener implements View.OnClickListener {
    public final ContactBackupAdapter adapter;
    public final int position;

    /**
     * The itemClickListener is looked up on each click, so it only has to exist by the time the
     * user taps.
     */
    public ContactBackupShareClickListener(ContactBackupAdapter contactBackupAdapter, int i) {
        this.adapter = contactBackupAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is created, so a rebound row needs a new
        // listener or it reports the stale position.
        this.adapter.itemClickListener.onShareClick(this.position);
    }
}
