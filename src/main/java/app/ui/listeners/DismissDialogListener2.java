package app.ui.listeners;

import android.content.DialogInterface;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

        public final SearchActivity activity;

        public DismissDialogListener2(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Every button only closes the dialog; which button was pressed is ignored.
            dialog.dismiss();
        }
    }
