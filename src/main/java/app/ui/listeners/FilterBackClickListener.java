/*
 * Click listener that sends a back-button tap to the filter activity's own back handling, so the
 * tap acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;

public final class FilterBackClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterBackClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
