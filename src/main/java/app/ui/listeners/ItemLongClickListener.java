/*
 * Handles a long press on a storage item. It marks that item selected, shows checkboxes on each
 * non-null entry, redraws the list and then notifies the activity of the selection change.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;

public final class ItemLongClickListener implements StorageAdapter.LongClickListener {
    public final StorageActivity activity;

    public ItemLongClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(int position, View v) {
        // Only enter selection mode while the paste options are hidden
        if (activity.binding.layoutPasOption.llPasteOption.getVisibility() == View.GONE) {
            // The pressed item is flagged before the refresh below, so the redraw already shows it
            // checked.
            activity.fileList.get(position).setSelected(true);

            for (int i = 0; i < activity.fileList.size(); i++) {
                if (activity.fileList.get(i) != null) {
                    activity.fileList.get(i).setCheckboxVisible(true);
                }
            }
            // A full refresh is used because the checkbox visibility of every row changed, not
            // just the pressed one.
            activity.adapter.notifyDataSetChanged();
            StorageActivity.onSelectionChanged(activity);
        }
    }

}
