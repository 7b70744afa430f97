/*
 * Cancel button of the compress dialog. It dismisses only the dialog it was built with and leaves
 * the activity's archiveName and pendingAction untouched.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchCompressCancelClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    public SearchCompressCancelClickListener(final SearchActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
