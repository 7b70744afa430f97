/*
 * Handles the sort popup menu of the storage screen. Each menu item reorders the activity's file
 * list through one of StorageActivity's static sort helpers, tells the adapter to redraw, and
 * saves a numeric sort code in preferences. Nothing is sorted, redrawn or saved while the list is
 * null or empty.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;

/**
 * 排序菜单的监听实现
 */
public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Source of fileList and adapter, and the context passed to the sort helpers and to
     * PreferencesManager.
     */
    public final StorageActivity activity;

    public SortMenuItemClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Saved sort codes by item: 1 name ascending, 2 name descending, 3 size largest first, 4
        // size smallest first, 5 newest first, 6 oldest first; an id not listed here does nothing.
        switch (item.getItemId()) {
            case R.id.menu_small_to_big:
                if (activity.fileList == null || activity.fileList.size() == 0) {

                } else {
                    StorageActivity.sortBySizeSmallestFirst(this.activity);
                    // The adapter is told only after sorting, so it redraws the list in the new
                    // order.
                    activity.adapter.notifyDataSetChanged();
                    // Saving after the sort, and only when a sort ran, keeps the stored code
                    // matching the order last applied.
                    PreferencesManager.saveToSortType(this.activity, 4);
                }
                break;
            case R.id.menu_time_oldest:
                if (activity.fileList == null || activity.fileList.size() == 0) {

                } else {
                    // Passing false gives the oldest-first order; the newest-first case passes
                    // true to the same helper.
                    StorageActivity.sortByDate(this.activity, false);
                    activity.adapter.notifyDataSetChanged();
                    PreferencesManager.saveToSortType(this.activity, 6);
                }
                break;
            case R.id.menu_time_newest:
                if (activity.fileList == null || activity.fileList.size() == 0) {

                } else {
                    StorageActivity.sortByDate(this.activity, true);
                    activity.adapter.notifyDataSetChanged();
                    PreferencesManager.saveToSortType(this.activity, 5);
                }
                break;
            case R.id.menu_name_ascending:
                if (activity.fileList == null || activity.fileList.size() == 0) {

                } else {
                    StorageActivity.sortByNameAscending(this.activity);
                    activity.adapter.notifyDataSetChanged();
                    PreferencesManager.saveToSortType(this.activity, 1);
                }
                break;
            case R.id.menu_name_descending:
                if (activity.fileList == null || activity.fileList.size() == 0) {

                } else {
                    StorageActivity.sortByNameDescending(this.activity);
                    activity.adapter.notifyDataSetChanged();
                    PreferencesManager.saveToSortType(this.activity, 2);
                }
                break;
            case R.id.menu_big_to_small:
                if (activity.fileList == null || activity.fileList.size() == 0) {

                } else {
                    StorageActivity.sortBySizeLargestFirst(this.activity);
                    activity.adapter.notifyDataSetChanged();
                    PreferencesManager.saveToSortType(this.activity, 3);
                }
                break;
        }
        // Returning false reports the click to PopupMenu as not consumed, even when a sort ran.
        return false;
    }
}
