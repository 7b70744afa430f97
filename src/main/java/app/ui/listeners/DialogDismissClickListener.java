/*
 * Closes a dialog when a view is clicked, holding that dialog along with the chat history preview
 * activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
  
  public final ChatHistoryPreviewActivity previewActivity;
  
  public final Dialog dialog;
  
  public DialogDismissClickListener(ChatHistoryPreviewActivity previewActivity, Dialog dialog) {
    this.previewActivity = previewActivity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View p1) {
    // The clicked view is ignored; the dialog dismissed is always the one given to the
    // constructor.
    dialog.dismiss();
  }
}
