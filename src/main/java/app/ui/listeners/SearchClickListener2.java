package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClickListener2(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        SearchActivity.runFilterRefresh(activity);
    }
}
