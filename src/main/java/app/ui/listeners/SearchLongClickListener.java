/*
 * Long-press handler for search results that switches the list into selection mode. The pressed
 * item is marked selected, every non-null file gets its checkbox shown, and then the adapter and
 * the activity's view are refreshed.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;

public final class SearchLongClickListener implements StorageAdapter.LongClickListener {
    public final SearchActivity activity;

    @Override
    public void onItemLongClick(int i, View view) {
        // The position indexes visibleFiles, while the checkbox loop walks allFiles.
        activity.visibleFiles.get(i).setSelected(true);
        for (int i12 = 0; i12 < activity.allFiles.size(); i12++) {
            if (activity.allFiles.get(i12) != null) {
                activity.allFiles.get(i12).setCheckboxVisible(true);
            }
        }
        activity.adapter.notifyDataSetChanged();
        SearchActivity.runSetupView(activity);
    }

    public SearchLongClickListener(SearchActivity activity) {
        this.activity = activity;
    }
}
