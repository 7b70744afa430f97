/*
 * Click handler that clears the shared Constant.isCopyData flag and then runs
 * SearchActivity.runUiUpdate for its activity.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;

public final class SearchMoveClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchMoveClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is reset before the update runs, so runUiUpdate reads isCopyData as false.
        Constant.isCopyData = false;
        SearchActivity.runUiUpdate(activity);
    }
}
