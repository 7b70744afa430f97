/*
 * Handles the video player's popup menu. Copy and move both set the shared static
 * Constant.isCopyData flag and then make the same moveCurrentToStorage call, so the flag alone
 * tells them apart. Details opens the file information view.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;

public final class VideoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoPlayActivity activity;

    public VideoMenuItemClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * Lint warns about switching on resource IDs because they may not be compile-time constants;
     * the warning is suppressed here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_copy:
                // The flag is set before the call, so it already holds the chosen mode when
                // moveCurrentToStorage runs.
                Constant.isCopyData = true;
                VideoPlayActivity.moveCurrentToStorage(activity);
                break;
            case R.id.menu_move:
                Constant.isCopyData = false;
                VideoPlayActivity.moveCurrentToStorage(activity);
                break;
            case R.id.menu_details:
                VideoPlayActivity.showDetails(activity);
                break;
        }
        // Returning false reports the click as not consumed, including for item IDs matched by no
        // case, which do nothing.
        return false;
    }
}
