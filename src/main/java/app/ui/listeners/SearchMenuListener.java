/*
 * Popup-menu handler for SearchActivity. It sends three menu item ids to static SearchActivity
 * helpers and passes each helper the held activity.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SearchActivity searchActivity;

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every branch returns false, including the one for unknown ids. The PopupMenu is
        // therefore always told that the click was not consumed.
        switch (menuItem.getItemId()) {
            case R.id.menu_details:
                SearchActivity.setupSearchFilterButton(searchActivity);
                return false;
            case R.id.menu_rename:
                SearchActivity.setupAppBar(searchActivity);
                return false;
            case R.id.menu_share:
                SearchActivity.setupSearchView(searchActivity);
                return false;
            default:
                return false;
        }
    }

    public SearchMenuListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }
}
