/*
 * Click listener that hands each click to the zip-file activity's back handling, so it acts like
 * the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

/**
 * Navigates back from the zip file screen.
 */
public final class OpenZipBackClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public OpenZipBackClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
