/*
 * Click listener that opens a link fixed at construction through WebUtils.openBrowser, using the
 * settings activity as the context.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;

public final class WebLinkClickListener implements View.OnClickListener {
    
    public final SettingsActivity settingsActivity;
    public final String url;

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so every click opens the same url.
        WebUtils.openBrowser(settingsActivity, url);
    }

    public WebLinkClickListener(SettingsActivity activity, String link) {
        settingsActivity = activity;
        url = link;
    }
}
