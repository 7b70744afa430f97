/*
 * Forwards a click on a zip header row to the click listener held statically by
 * ZipHeaderListAdapter, along with the row's position and view.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipHeaderListAdapter;

public final class ZipHeaderClickListener implements View.OnClickListener {
    public final ZipHeaderListAdapter adapter;
    /**
     * Fixed when the listener is built, so a click reports this stored position rather than the
     * row's position at click time.
     */
    public final int position;

    public ZipHeaderClickListener(ZipHeaderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ZipHeaderListAdapter.getClickListener().onItemClick(position, v);
    }
}
