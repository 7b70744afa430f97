/*
 * Jumps the My Files pager straight to page index 4 on tap. MyFilesTabSelectCallback maps the same
 * index to showApkTab.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

public final class MyFilesApkTabClickListener implements View.OnClickListener {
    public final MyFilesActivity activity;

    public MyFilesApkTabClickListener(MyFilesActivity myFilesActivity) {
        this.activity = myFilesActivity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.viewpagerRecover.setCurrentItem(4);
    }
}
