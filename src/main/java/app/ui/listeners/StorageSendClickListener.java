/*
 * Forwards any click to the static StorageActivity.handleClick for the captured activity. The
 * clicked view is not passed on, so the handler cannot tell which button fired.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

/** Click listener for storage activity buttons */
public final class StorageSendClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    
    public StorageSendClickListener(StorageActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        StorageActivity.handleClick(activity);
    }
}
