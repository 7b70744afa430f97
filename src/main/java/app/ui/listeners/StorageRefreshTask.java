/*
 * Resets a storage screen after work on its files ends. It leaves selection mode, hides the bottom
 * option bar, refreshes the list adapter and closes any open progress dialog. It then shows either
 * the list or the empty placeholder, and finally a short toast. It changes views, so it must run
 * on the UI thread.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;

public final class StorageRefreshTask
        implements Runnable {
    public final StorageActivity storageActivity;

    @Override
    public void run() {
        storageActivity.updateSelectionView(true, false, 0);
        storageActivity.binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
        if (storageActivity.adapter != null) {
            storageActivity.adapter.notifyDataSetChanged();
        }
        // Checking for null and isShowing skips a dialog that was never created or is already
        // closed.
        if (storageActivity.progressDialog != null && storageActivity.progressDialog.isShowing()) {
            storageActivity.progressDialog.dismiss();
        }
        // A null file list counts as empty, so the placeholder shows instead.
        if (storageActivity.allFiles == null || storageActivity.allFiles.size() == 0) {
            storageActivity.binding.recyclerView.setVisibility(View.GONE);
            storageActivity.binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            storageActivity.binding.recyclerView.setVisibility(View.VISIBLE);
            storageActivity.binding.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(storageActivity, DisplayDeleteEvent.decodeString(""), Toast.LENGTH_SHORT)
                .show();
    }

    public StorageRefreshTask(StorageActivity storageActivity) {
        this.storageActivity = storageActivity;
    }
}
