/*
 * Closes the dialog when a button wired to this listener is pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final VideoPlayActivity activity;

    public NegativeClickListener(VideoPlayActivity videoPlayActivity) {
        activity = videoPlayActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not checked, so any button routed here simply dismisses the
        // dialog.
        dialogInterface.dismiss();
    }
}
