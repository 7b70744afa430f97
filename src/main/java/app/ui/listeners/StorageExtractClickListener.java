/*
 * Click handler that hands every click to StorageActivity.runStorageAction for its storage
 * activity; the clicked view is not examined.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageExtractClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageExtractClickListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        StorageActivity.runStorageAction(activity);
    }
}
