/*
 * Passes a row click on to the adapter-wide click listener, along with the row position captured
 * when the listener was created.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipHeaderListAdapter;

public final class ListItemClickListener implements View.OnClickListener {
    public final ZipHeaderListAdapter adapter;
    /**
     * The position is fixed when this listener is made, so it stays the row index it was bound
     * with.
     */
    public final int position;

    public ListItemClickListener(ZipHeaderListAdapter zipHeaderListAdapter, int i) {
        this.adapter = zipHeaderListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The click listener is fetched statically, so the adapter field is not used here. A null
        // listener would throw NullPointerException.
        ZipHeaderListAdapter.getClickListener().onItemClick(this.position, v);
    }
}
