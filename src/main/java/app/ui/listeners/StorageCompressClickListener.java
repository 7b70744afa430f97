/*
 * Click handler that ignores which view was clicked and calls StorageActivity.handleViewClick for
 * the storage activity it was built with.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageCompressClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageCompressClickListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        StorageActivity.handleViewClick(this.activity);
    }
}
