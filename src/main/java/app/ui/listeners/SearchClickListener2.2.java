package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;

public final class SearchClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClickListener2(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        Constant.isCopyData = false;
        SearchActivity.runUiUpdate(activity);
    }
}
