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
    public final ClipboardClearTask activity;

    public DelayedClipboardTask(ClipboardClearTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.binding.pasteSheet.pasteDialog != null && activity.binding.pasteSheet.pasteDialog.isShowing()) {
            activity.binding.pasteSheet.pasteDialog.dismiss();
        }
        activity.binding.pasteSheet.viewBinding.layoutPasOption.llPasteOption.setVisibility(View.GONE);
        Toast.makeText(activity.binding.pasteSheet, PhotoHeader.decryptString(""), Toast.LENGTH_SHORT).show();
        StorageActivity.saveClipboardItems(activity.binding.pasteSheet);
        activity.binding.pasteSheet.clipboardItems.clear();
        StorageActivity.addClipboardItem(activity.binding.pasteSheet, (String) StorageActivity.getClipboardItems(activity.binding.pasteSheet).get(StorageActivity.getClipboardItems(activity.binding.pasteSheet).size() - 1));
        activity.binding.pasteSheet.adapter.notifyDataSetChanged();
        if (activity.binding.pasteSheet.clipboardItems == null || activity.binding.pasteSheet.clipboardItems.size() == 0) {
            activity.binding.pasteSheet.viewBinding.recyclerView.setVisibility(View.GONE);
            activity.binding.pasteSheet.viewBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.binding.pasteSheet.viewBinding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.pasteSheet.viewBinding.llEmpty.setVisibility(View.GONE);
        }
    }
}
