/*
 * Runnable that refreshes the storage screen reached through activity.delayedRefresh.activity once
 * an operation finishes. It closes any showing progress dialog, hides the paste panel, shows a
 * toast and leaves selection mode. It then rebuilds the file list from the folder at the last
 * entry of the path list and shows either the list or the empty view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;

/**
 * Closes the paste dialog, reloads the stored clipboard items and
 * toggles between the list and the empty view.
 */
public final class DelayedClipboardTask implements Runnable {
    /**
     * Every piece of UI state this task touches is reached through this field's
     * delayedRefresh.activity.
     */
    public final ClipboardClearTask activity;

    public DelayedClipboardTask(ClipboardClearTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The null check covers a dialog that was never created.
        if (activity.delayedRefresh.activity.progressDialog != null && activity.delayedRefresh.activity.progressDialog.isShowing()) {
            activity.delayedRefresh.activity.progressDialog.dismiss();
        }
        activity.delayedRefresh.activity.binding.layoutPasOption.llPasteOption.setVisibility(View.GONE);
        Toast.makeText(activity.delayedRefresh.activity, PhotoHeader.decryptString(""), Toast.LENGTH_SHORT).show();
        StorageActivity.exitSelectionMode(activity.delayedRefresh.activity);
        activity.delayedRefresh.activity.fileList.clear();
        // The folder reloaded is the last entry of the path list; an empty path list would make
        // the index -1 and throw.
        StorageActivity.loadFolder(activity.delayedRefresh.activity, (String) StorageActivity.getPathList(activity.delayedRefresh.activity).get(StorageActivity.getPathList(activity.delayedRefresh.activity).size() - 1));
        // Notified after the reload so the adapter redraws from the rebuilt list.
        activity.delayedRefresh.activity.adapter.notifyDataSetChanged();
        // A null or empty list counts as empty; each branch sets both views, so only one of them
        // stays visible.
        if (activity.delayedRefresh.activity.fileList == null || activity.delayedRefresh.activity.fileList.size() == 0) {
            activity.delayedRefresh.activity.binding.recyclerView.setVisibility(View.GONE);
            activity.delayedRefresh.activity.binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.delayedRefresh.activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.delayedRefresh.activity.binding.llEmpty.setVisibility(View.GONE);
        }
    }
}
