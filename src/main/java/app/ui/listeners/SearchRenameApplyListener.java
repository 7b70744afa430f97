/*
 * Confirm button of a rename dialog: it closes the dialog, then passes three things to
 * SearchActivity.moveFileTo: the activity and file held by the RenameConfirmListener, and the
 * trimmed text of its edtFileName field.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchRenameApplyListener implements View.OnClickListener {
   public final RenameConfirmListener confirmListener;
   public final Dialog dialog;

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      this.dialog.dismiss();
      // Surrounding whitespace is trimmed, so " a.txt " is passed as "a.txt"; an empty field is
      // passed on as an empty string.
      SearchActivity.moveFileTo(this.confirmListener.activity, this.confirmListener.file, this.confirmListener.binding.edtFileName.getText().toString().trim());
   }

   public SearchRenameApplyListener(RenameConfirmListener confirmListener, Dialog dialog) {
      this.confirmListener = confirmListener;
      this.dialog = dialog;
   }
}
