/*
 * onClick passes the stored position and the clicked view to the listener returned by the static
 * HeaderListAdapter.getClickListener. All rows therefore share that one listener, and it must be
 * set before any click.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.HeaderListAdapter;

public final class StoragePathClickListener implements View.OnClickListener {
    public final HeaderListAdapter adapter;
    public final int position;

    public StoragePathClickListener(HeaderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View arg) {
        HeaderListAdapter.getClickListener().onItemClick(this.position, arg);
    }
}
