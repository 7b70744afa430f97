/*
 * Forwards a click on one row of ContactBackupAdapter to the adapter's itemClickListener, passing
 * the row position.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ContactBackupAdapter;

public final class ContactBackupClickListener implements View.OnClickListener {
   public final ContactBackupAdapter adapter;
   public final int position;

   public ContactBackupClickListener(ContactBackupAdapter adapter, int position) {
      this.adapter = adapter;
      // The position is fixed here, so a rebound row needs a new listener.
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.adapter.itemClickListener.onItemClick(this.position);
   }
}
