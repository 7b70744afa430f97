/*
 * Refresh click listener that shows a progress indicator, then hides it through
 * HideProgressRunnable 500 ms later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;

public final class ContactRefreshClickListener
        implements View.OnClickListener {
    public final ContactRecoverActivity activity;

    public ContactRefreshClickListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showProgress();
        // The Handler binds to the looper of the clicking thread, so the delayed runnable runs on
        // the UI thread.
        new Handler().postDelayed(new HideProgressRunnable(this), 500L);
    }
}
