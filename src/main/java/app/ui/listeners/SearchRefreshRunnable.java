/*
 * When run, refreshes the SearchActivity list and then resets its bottom area: the option bar and
 * selection layout are hidden and the linear layout is shown.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchRefreshRunnable implements Runnable {
    public final SearchActivity activity;

    public SearchRefreshRunnable(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
        // GONE takes these bars out of the layout instead of leaving blank space.
        activity.binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
        activity.binding.layoutSelect.loutSelected.setVisibility(View.GONE);
        activity.binding.loutLinear.setVisibility(View.VISIBLE);
    }
}
