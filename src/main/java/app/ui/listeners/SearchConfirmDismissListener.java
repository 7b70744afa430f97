/*
 * Dialog click handler for the search screen that closes the dialog on any button and leaves the
 * activity's state unchanged.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchConfirmDismissListener implements DialogInterface.OnClickListener {

        public final SearchActivity activity;

        public SearchConfirmDismissListener(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Every button only closes the dialog; which button was pressed is ignored.
            dialog.dismiss();
        }
    }
