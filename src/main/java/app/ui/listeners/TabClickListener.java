package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

/**
 * Click handler that jumps the recover view pager straight to a fixed tab.
 */
public final class TabClickListener implements View.OnClickListener {
    public final MyFilesActivity activity;

	public TabClickListener(MyFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The pager index is zero-based, so 3 selects the fourth page.
        activity.binding.viewpagerRecover.setCurrentItem(3);
    }
}
