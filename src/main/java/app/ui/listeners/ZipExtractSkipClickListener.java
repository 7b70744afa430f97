/*
 * Closes the dialog it was built with and shows a short toast over OpenZipFileActivity. It changes
 * no files or lists.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;

public final class ZipExtractSkipClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;
    public final Dialog dialog;

    public ZipExtractSkipClickListener(OpenZipFileActivity openZipFileActivity, Dialog dialog) {
        this.activity = openZipFileActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The toast text comes from DisplayFavoriteEvent.decode. Dismissal comes first, so the
        // toast appears after the dialog is gone.
        Toast.makeText(this.activity, DisplayFavoriteEvent.decode((Object) ""), Toast.LENGTH_SHORT).show();
    }
}
