/*
 * Handles the storage screen's popup menu by dispatching on the item id to one of three actions.
 * These are creating a folder, toggling whether hidden files are shown, and opening a sort bottom
 * sheet. The hidden toggle saves the new flag, empties the file list and reloads the current path.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BottomSheetFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;

public final class StorageMenuListener
        implements PopupMenu.OnMenuItemClickListener {
    public final StorageActivity activity;

    public StorageMenuListener(
            final StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.menu_create_folder) {
            StorageActivity.createFolder(activity);
        } else if (id == R.id.menu_hidden) {

            // Flips showHidden. The new value is stored in preferences before the reload, so the
            // saved setting and the listing match.
            if (activity.showHidden) {
                activity.showHidden = false;
            } else {
                activity.showHidden = true;
            }

            PreferencesManager.saveToShowHidden(activity,
                    activity.showHidden);
            activity.fileList.clear();
            StorageActivity.loadFolder(activity,
                    activity.currentPath);
        } else if (id == R.id.menu_sort) {
            // A new sheet is created on each click and bound to this activity; its own tag is
            // passed as the fragment tag.
            final BottomSheetFragment addPhotoBottomDialogFragment =
                    new BottomSheetFragment(activity);
            addPhotoBottomDialogFragment.show(activity.getSupportFragmentManager(),
                    addPhotoBottomDialogFragment.getTag());
        }
        // Returns false for every item, including ids that match no branch.
        return false;
    }
}
