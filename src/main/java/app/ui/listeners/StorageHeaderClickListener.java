/*
 * Handles clicks on the storage screen's path header, a breadcrumb list kept in the activity's
 * path list. Clicking an entry trims the list back to that entry, clears fileList and loads the
 * folder now at the end. The primary click does the same unless multi-select is on, in which case
 * it shows or opens the storage options instead. The secondary click finishes the activity.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.HeaderListAdapter$ClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

public final class StorageHeaderClickListener
        implements HeaderListAdapter$ClickListener {
    public final StorageActivity activity;

    @Override
    public void onItemClick(int selectedPosition, View view) {
        // selectedPosition must be a valid index into the path list, or the get call throws before
        // anything is removed.
        Log.e(RxBus.decryptString(""), (String) StorageActivity.getPathList(this.activity).get(selectedPosition));
        Log.e(DocumentSelectEvent.decode((Object) ""), RxBus.decryptString("") + selectedPosition);
        // Drop every path entry after the clicked one
        int i = StorageActivity.getPathList(this.activity).size() - 1;
        // With five entries (indices 0 to 4) and position 1 clicked, indices 4, 3 and 2 are
        // removed, leaving 0 and 1; removing from the end keeps the lower indices stable.
        while (i > selectedPosition) {
            Log.e(DocumentSelectEvent.decode((Object) ""), RxBus.decryptString("") + i);
            StorageActivity.getPathList(this.activity).remove(i);
            i--;
        }
        this.activity.fileList.clear();
        // The last remaining entry is the clicked one, so that folder is loaded after fileList has
        // been emptied.
        StorageActivity.loadFolder(this.activity, (String) StorageActivity.getPathList(this.activity).get(StorageActivity.getPathList(this.activity).size() - 1));
    }

    @Override
    public void onPrimaryClick(int selectedPosition, View view) {
        // In multi-select mode the path stays as it is; isOptionsShown is set, and an options
        // panel that is already visible goes to openStorageOption instead of being shown again.
        if (this.activity.isMultiSelect) {
            this.activity.isOptionsShown = true;
            if (this.activity.binding.loutStorageOption.getVisibility() == View.VISIBLE) {
                StorageActivity.openStorageOption(this.activity);
                return;
            } else {
                this.activity.binding.loutStorageOption.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Same trimming as onItemClick: entries after selectedPosition are removed from the end.
        int i = StorageActivity.getPathList(this.activity).size() - 1;
        while (i > selectedPosition) {
            Log.e(DocumentSelectEvent.decode((Object) ""), RxBus.decryptString("") + i);
            StorageActivity.getPathList(this.activity).remove(i);
            i--;
        }
        this.activity.fileList.clear();
        StorageActivity.loadFolder(this.activity, (String) StorageActivity.getPathList(this.activity).get(StorageActivity.getPathList(this.activity).size() - 1));
    }

    @Override
    public void onSecondaryClick(int i, View view) {
        // Closes the storage screen, whatever the position.
        this.activity.finish();
    }

    public StorageHeaderClickListener(StorageActivity activity) {
        this.activity = activity;
    }
}
