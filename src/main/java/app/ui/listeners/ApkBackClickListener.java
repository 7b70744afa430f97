/*
 * Click listener that sends a Back press to the apk activity it was built with, so a view click
 * behaves like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;

public final class ApkBackClickListener implements View.OnClickListener {
    public final apkActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }

    public ApkBackClickListener(apkActivity activity) {
        this.activity = activity;
    }
}
