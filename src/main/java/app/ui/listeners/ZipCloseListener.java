/*
 * Click listener that closes the zip viewer by finishing its activity, which returns the user to
 * the previous screen on the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class ZipCloseListener implements View.OnClickListener {
    public final OpenZipFileActivity zipActivity;

    public ZipCloseListener(OpenZipFileActivity openZipFileActivity) {
        this.zipActivity = openZipFileActivity;
    }

    @Override
    public void onClick(View view) {
        zipActivity.finish();
    }
}
