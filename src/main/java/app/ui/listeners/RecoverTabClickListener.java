/*
 * A click listener that moves the MyFilesActivity recover view pager to a fixed page, whichever
 * view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

public final class RecoverTabClickListener implements View.OnClickListener {
    public final MyFilesActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 2 is zero-based, so this selects the third page.
        this.activity.binding.viewpagerRecover.setCurrentItem(2);
    }

    public RecoverTabClickListener(MyFilesActivity myFilesActivity) {
        this.activity = myFilesActivity;
    }
}
