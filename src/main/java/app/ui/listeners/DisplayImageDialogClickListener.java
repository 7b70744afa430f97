/*
 * Dismisses a dialog when any of its buttons is pressed, for use from the image display activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final class DisplayImageDialogClickListener implements DialogInterface.OnClickListener {
  
  public final DisplayImageActivity displayActivity;
  
  public DisplayImageDialogClickListener(DisplayImageActivity displayActivity) {
    this.displayActivity = displayActivity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog comes from the callback rather than a stored field, so the button index is
    // irrelevant.
    dialog.dismiss();
  }
}
