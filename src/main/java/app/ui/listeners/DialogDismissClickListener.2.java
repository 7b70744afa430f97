package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final Dialog dialog;

    public DialogDismissClickListener(StorageActivity main, Dialog dialog1) {
        this.activity = main;
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View it) {
        dialog.dismiss();
    }
}
