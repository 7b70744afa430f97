/*
 * Click listener that sends every click on its view to the given StorageActivity's onStorageClick,
 * ignoring which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageClickListener implements View.OnClickListener {
    public final StorageActivity storageActivity;

    public StorageClickListener(StorageActivity activity) {
        this.storageActivity = activity;
    }

    @Override
    public void onClick(View view) {
        this.storageActivity.onStorageClick();
    }
}
