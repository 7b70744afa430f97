/*
 * Handles a click in the zip-file screen. With at least one item selected it moves on to resolve
 * the extraction path; otherwise it only shows a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumVideo;

public final class ZipClickListener implements View.OnClickListener {
   public final OpenZipFileActivity activity;

   public ZipClickListener(OpenZipFileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // A selectedCount of zero stops extraction before any path work starts.
      if (activity.selectedCount != 0) {
         activity.resolveExtractPath();
      } else {
         Toast.makeText(activity, AlbumVideo.decryptString(""), Toast.LENGTH_SHORT).show();
      }
   }
}
