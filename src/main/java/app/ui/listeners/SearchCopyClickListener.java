/*
 * Copy action on the search screen. It sets the global Constant.isCopyData flag to true and then
 * calls runUiUpdate, so the flag is already set when that helper runs.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;

public final class SearchCopyClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchCopyClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Constant.isCopyData = true;
        SearchActivity.runUiUpdate(activity);
    }
}
