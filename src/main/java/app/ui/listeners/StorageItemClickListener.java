/*
 * Handles taps on StorageAdapter rows in StorageActivity. When checkboxes are visible, a tap flips
 * the row's selected flag, refreshes the list and tells the activity the selection changed.
 * Otherwise it hides an active search keyboard, then shows an interstitial ad. It hands the file
 * and its model to a StorageOpenFileAdCallback.
 */
package app.ui.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

import java.io.File;

public final class StorageItemClickListener implements StorageAdapter.ClickListener {
    public final StorageActivity activity;

    public StorageItemClickListener(StorageActivity storage) {
        this.activity = storage;
    }

    @Override // StorageAdapter.ClickListener
    public void onItemClick(int i, View view) {
        // In selection mode a tap only toggles the item's checkbox
        if (this.activity.fileList.get(i).isCheckboxVisible()) {
            // Flips the flag: a selected row becomes unselected, and an unselected row becomes
            // selected.
            if (this.activity.fileList.get(i).isSelected()) {
                this.activity.fileList.get(i).setSelected(false);
            } else {
                this.activity.fileList.get(i).setSelected(true);
            }
            // Refreshes the whole list, not only row i, before onSelectionChanged reacts to the
            // new state.
            this.activity.adapter.notifyDataSetChanged();
            StorageActivity.onSelectionChanged(this.activity);
            // Returning here means a tap in selection mode never goes on to the ad and
            // file-opening path.
            return;
        }
        InternalStorageFilesModel model = this.activity.fileList.get(i);
        File file = new File(model.getFilePath());
        // Only checks the keyboard while the search bar is visible, and hides it only if the input
        // method is accepting text.
        if (this.activity.binding.loutSearchBar.getVisibility() == View.VISIBLE) {
            if (((InputMethodManager) this.activity.getSystemService(Matrix3.decodeString(""))).isAcceptingText()) {
                this.activity.hideKeyboard(this.activity.binding.edtSearch);
            }
        }
        // The callback holds this listener, the file built from the model's path, and the model.
        this.activity.showInterstitialAd(this.activity.model, null, new StorageOpenFileAdCallback(this, file, model));
    }
}
