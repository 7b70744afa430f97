/*
 * Cancels a pending paste on the storage screen by emptying the global paste list and the
 * activity's own list and hiding the paste option bar. The activity also closes when its source
 * folder matches a decoded string, ignoring case.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.DeleteMediaUtils;

import java.util.ArrayList;

public final class ClearPasteListener implements View.OnClickListener {
    public final StorageActivity activity;

    public ClearPasteListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both lists get new empty objects rather than being cleared, so any reference still held
        // to the old lists keeps its items.
        Constant.pastList = new ArrayList<>();
        this.activity.pasteList = new ArrayList<>();
        this.activity.binding.layoutPasOption.llPasteOption.setVisibility(View.GONE);
        if (this.activity.sourceFolder.equalsIgnoreCase(DeleteMediaUtils.decryptString(""))) {
            this.activity.finish();
        }
    }
}
