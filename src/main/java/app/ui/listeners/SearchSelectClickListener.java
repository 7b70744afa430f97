/*
 * Toggles the search screen's selection mode on each tap, flipping the activity's selectionMode
 * flag, calling setProgressVisible with the new state and showing or hiding the check-all icon.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchSelectClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchSelectClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        // Leaving selection mode also hides loutSelected and shows loutLinear again; entering only
        // reveals the check-all icon and leaves those two views as they were.
        if (this.activity.selectionMode) {
            this.activity.selectionMode = false;
            SearchActivity.setProgressVisible(this.activity, false);
            this.activity.binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
            this.activity.binding.layoutSelect.loutSelected.setVisibility(View.GONE);
            this.activity.binding.loutLinear.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.selectionMode = true;
        SearchActivity.setProgressVisible(this.activity, true);
        this.activity.binding.layoutSelect.ivCheckAll.setVisibility(View.VISIBLE);
    }
}
