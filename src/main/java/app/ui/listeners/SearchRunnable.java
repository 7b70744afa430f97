/*
 * Once the search box is empty or holds only spaces, tells the adapter that an item was inserted
 * after the last file and hides the progress bar.
 */
package app.ui.listeners;

import android.view.View;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchRunnable implements Runnable {
    public final SearchActivity activity;

    public SearchRunnable(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void run() {
        // Skipped while the adapter is null, so nothing is notified before it exists.
        if (this.activity.binding.edtSearch.getText().toString().trim().length() == 0 && this.activity.adapter != null) {
            this.activity.adapter.notifyItemInserted(this.activity.allFiles.size());
            this.activity.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
