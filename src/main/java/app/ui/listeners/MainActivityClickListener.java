package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;
import com.tm.adsmanager.preferences.FirebasePreferences;

/**
 * Listens for click events within the {@link MainActivity}.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * A reference to the parent activity.
     */
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method that is called when a view is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Open the link read from the Firebase preferences in a browser.
        WebUtils.openBrowser(activity, FirebasePreferences.getString(activity, DocumentSelectEvent.decode((Object) "")));
    }
}
