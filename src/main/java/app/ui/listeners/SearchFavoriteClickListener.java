package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

/**
 * Click handler on the search screen. Does nothing while the selection index is zero; otherwise
 * runs one of two host actions depending on whether the filled favorite icon is visible.
 */
public final class SearchFavoriteClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchFavoriteClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the selection index at zero the click has no effect, and neither host action runs.
        if (activity.selectedCount == 0) return;
        // The filled icon's current visibility alone picks which host action runs.
        if (activity.binding.layoutSelect.ivFavFill.getVisibility() == View.VISIBLE) {
            SearchActivity.runInitAdapter(activity);
        } else {
            SearchActivity.runScreenSetup(activity);
        }
    }
}
