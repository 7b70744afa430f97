/*
 * Hides the video overlay when run by setting both the adapter's centre control layout and the
 * player activity's header to GONE.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;

public final class HideVideoControlsRunnable implements Runnable {

    public final DisplayVideoAdapter adapter;

    public HideVideoControlsRunnable(final DisplayVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // GONE also removes the view from layout, unlike INVISIBLE.
        adapter.binding.loutCenter.setVisibility(View.GONE);
        // The header is reached through a static binding on the activity class, which must be set
        // before this runs.
        VideoPlayActivity.binding.llHeader.setVisibility(View.GONE);
    }
}
