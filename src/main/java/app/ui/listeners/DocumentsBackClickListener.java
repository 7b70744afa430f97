/*
 * Click listener that passes every click on its view to the documents activity's back handling, so
 * it acts like the system back button.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;

public final class DocumentsBackClickListener implements View.OnClickListener {

    public final DocumentsActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public DocumentsBackClickListener(DocumentsActivity activity) {
        this.activity = activity;
    }
}
