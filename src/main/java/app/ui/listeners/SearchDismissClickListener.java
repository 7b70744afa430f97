/*
 * Wires a search-screen dialog button to a listener whose click dismisses the dialog passed at
 * construction and changes nothing else.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

/**
 * Click handler on the search screen that simply closes its dialog.
 */
public final class SearchDismissClickListener implements View.OnClickListener {

    public final SearchActivity activity;
    public final Dialog dialog;

    public SearchDismissClickListener(SearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog passed in is dismissed, not the clicked view, so every button given this
        // listener closes that same dialog.
        dialog.dismiss();
    }
}
