/*
 * Copy button handler for the storage screen: sets the global Constant.isCopyData flag and then
 * calls StorageActivity.handleCopyClick.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;

public final class StorageCopyEnableListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageCopyEnableListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the call, so it is already true when handleCopyClick runs.
        Constant.isCopyData = true;
        StorageActivity.handleCopyClick(activity);
    }
}
