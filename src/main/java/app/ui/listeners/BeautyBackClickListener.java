/*
 * Click listener that makes a view click on the beauty screen act like the system Back key by
 * calling the activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

public final class BeautyBackClickListener implements View.OnClickListener {
    public final BeautyActivity activity;

    public BeautyBackClickListener(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
