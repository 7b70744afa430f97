/*
 * Switches the search screen out of its loading state by hiding the progress bar and then showing
 * either the results list or the empty placeholder, depending on whether the activity's file list
 * holds anything.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchResultsUpdater implements Runnable {
    public final SearchActivity activity;

    public SearchResultsUpdater(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This touches views, so under Android's rules it must run on the main thread; the spinner
        // is hidden in both branches.
        activity.binding.progressBar.setVisibility(View.GONE);
        // A null list is treated the same as an empty one, so either way the placeholder replaces
        // the list.
        if (activity.allFiles == null || activity.allFiles.size() == 0) {
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.llEmpty.setVisibility(View.GONE);
        }
    }
}
