/*
 * Cancel handler for a rename dialog on the search screen, built with the activity and the dialog
 * to close; no file is renamed by this click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

/**
 * Any click on this listener only dismisses the dialog it was built with.
 */
public final class SearchRenameCancelClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    /**
     * Both references are stored as given, and onClick needs dialog to be non-null.
     */
    public SearchRenameCancelClickListener(SearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
