package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;

/**
 * FilterActivity 的返回按钮监听器
 */
public final class FilterBackListener implements View.OnClickListener {

    public final FilterActivity activity;

    public FilterBackListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
