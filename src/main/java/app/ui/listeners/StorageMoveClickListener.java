/*
 * Shares one transfer entry point with the copy action, and the static Constant.isCopyData flag is
 * the only mode setting this listener passes on.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;

// Starts the transfer in StorageActivity with copy mode turned off.
public final class StorageMoveClickListener implements View.OnClickListener {

    public final StorageActivity activity;

    public StorageMoveClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Written before the call because handleCopyClick takes no mode argument. The flag then
        // stays false for later readers until something changes it.
        Constant.isCopyData = false;
        StorageActivity.handleCopyClick(activity);
    }
}
