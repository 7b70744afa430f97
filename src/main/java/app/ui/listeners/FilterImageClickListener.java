/*
 * Click handler with an empty body. Attaching it makes a view on the filter screen clickable
 * without any effect.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;

// Taps on the preview do nothing.
public final class FilterImageClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterImageClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
