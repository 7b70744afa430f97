/*
 * Handles taps on search results. While an item's checkbox is visible, a tap flips its selected
 * flag, refreshes the adapter and tells SearchActivity the selection changed. Otherwise the tap
 * opens the file at the item's path through SearchActivity.openFile.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

import java.io.File;

public final class SearchItemClickListener implements StorageAdapter.ClickListener {
    public final SearchActivity activity;

    @Override
    public void onItemClick(int i, View view) {
        // In selection mode a click toggles the item instead of opening it
        if (this.activity.visibleFiles.get(i).isCheckboxVisible()) {
            if (this.activity.visibleFiles.get(i).isSelected()) {
                this.activity.visibleFiles.get(i).setSelected(false);
            } else {
                this.activity.visibleFiles.get(i).setSelected(true);
            }

            // The adapter is refreshed before onSelectionChanged runs, and the return skips
            // opening the file.
            this.activity.adapter.notifyDataSetChanged();
            SearchActivity.onSelectionChanged(this.activity);
            return;
        }

        InternalStorageFilesModel internalStorageFilesModel = this.activity.visibleFiles.get(i);
        // The model is passed along with the File, so openFile gets both the path and the item.
        File file = new File(internalStorageFilesModel.getFilePath());
        SearchActivity.openFile(this.activity, file, internalStorageFilesModel);
    }

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }
}
