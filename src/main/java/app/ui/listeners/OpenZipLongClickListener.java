/*
 * Long-click handler for zip storage items that keeps a reference to the OpenZipFileActivity but
 * takes no action on a long press.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipStorageAdapter;

public final class OpenZipLongClickListener implements ZipStorageAdapter.LongClickListener {
    public final OpenZipFileActivity activity;

    @Override
    public void onItemLongClick(int position, View view) {
    }

    public OpenZipLongClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }
}
