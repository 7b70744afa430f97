/*
 * Routes clicks from a storage screen's popup menu to the matching static action on
 * StorageActivity: details, rename or share.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StoragePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final StorageActivity activity;

    public StoragePopupMenuListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Every branch returns false, which tells the PopupMenu the click was not consumed.
        if (itemId == R.id.menu_details) {
            StorageActivity.showDetails(activity);
            return false;
        }
        if (itemId == R.id.menu_rename) {
            StorageActivity.renameFile(activity);
            return false;
        }
        // Any id other than the three handled ones returns here without taking any action.
        if (itemId != R.id.menu_share) {
            return false;
        }
        StorageActivity.shareFile(activity);
        return false;
    }
}
