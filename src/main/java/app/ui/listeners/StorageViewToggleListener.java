/*
 * Flips the storage screen between grid and list layouts on each click. It saves the new mode to
 * preferences, rebuilds the layout and swaps the toggle icon.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;

public final class StorageViewToggleListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageViewToggleListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both branches run the same steps in the same order: set the field, persist it, rebuild
        // the layout, then set the icon.
        if (activity.gridMode) {
            activity.gridMode = false;
            PreferencesManager.saveToDirList_Grid(activity, false);
            StorageActivity.updateLayoutMode(activity);
            // Leaving grid mode shows ic_layout, while entering it below shows ic_list.
            activity.binding.ivListGrid.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_layout));
        } else {
            activity.gridMode = true;
            PreferencesManager.saveToDirList_Grid(activity, true);
            StorageActivity.updateLayoutMode(activity);
            activity.binding.ivListGrid.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_list));
        }
    }

}
