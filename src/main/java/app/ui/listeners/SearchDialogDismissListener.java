/*
 * Closes the dialog it was built with whenever its view is clicked, and keeps a reference to the
 * search activity alongside it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchDialogDismissListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    public SearchDialogDismissListener(SearchActivity searchActivity, Dialog dialog) {
        this.activity = searchActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the dialog closes here; no activity state changes.
        this.dialog.dismiss();
    }
}
