/*
 * Routes a click on one media item to the adapter's click listener, passing the file captured when
 * this listener was built.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MediaAdapter;

import java.io.File;

public final class MediaFileClickListener
        implements View.OnClickListener {

    public final MediaAdapter mediaAdapter;
    public final File file;

    @Override
    public void onClick(View view) {
        // Each bound item gets its own instance, so the reported file matches that item.
        mediaAdapter.clickListener.onMediaClick(file);
    }

    public MediaFileClickListener(MediaAdapter adapter, File file) {
        mediaAdapter = adapter;
        this.file = file;
    }
}
