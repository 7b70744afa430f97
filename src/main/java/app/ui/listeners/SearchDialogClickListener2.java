package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

/**
 * Any click on this listener only dismisses the dialog it was built with.
 */
public final class SearchDialogClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    public SearchDialogClickListener2(SearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
