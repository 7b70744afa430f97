/*
 * Handles a click in MyFilesActivity by moving the recover view pager to its first page.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

public final class MyFilesRecoverTabClickListener implements View.OnClickListener {
    public final MyFilesActivity activity;

    public MyFilesRecoverTabClickListener(MyFilesActivity myFiles) {
        this.activity = myFiles;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Page indices start at zero, so 0 selects the first page whichever page is showing.
        this.activity.binding.viewpagerRecover.setCurrentItem(0);
    }
}
