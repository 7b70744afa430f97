/*
 * Refreshes the search screen after a delete. It resets the selection view, hides the bottom
 * options, redraws the list, closes the progress dialog, switches between the list and the empty
 * view, and shows a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

public final class SearchDeleteRefreshTask
        implements Runnable {
    public final SearchActivity searchActivity;

    @Override
    public void run() {
        searchActivity.updateSelectionView(true, false, 0);
        searchActivity.binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
        if (searchActivity.adapter != null) {
            this.searchActivity.adapter.notifyDataSetChanged();
        }
        // Both null and not-showing are checked, so the task still works if the dialog was never
        // created or is already closed.
        if (searchActivity.progressDialog != null && searchActivity.progressDialog.isShowing()) {
            searchActivity.progressDialog.dismiss();
        }
        // A null or empty allFiles shows llEmpty instead of the list; for example, after the last
        // file is deleted, size 0 switches to the empty view.
        if (searchActivity.allFiles == null || searchActivity.allFiles.size() == 0) {
            searchActivity.binding.recyclerView.setVisibility(View.GONE);
            searchActivity.binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            searchActivity.binding.recyclerView.setVisibility(View.VISIBLE);
            searchActivity.binding.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(searchActivity, AspectRatio.decodeString(""), Toast.LENGTH_SHORT).show();
    }

    public SearchDeleteRefreshTask(SearchActivity activity) {
        this.searchActivity = activity;
    }
}
