/*
 * Forwards a tap on a header row to the click listener that HeaderListAdapter returns from its
 * static getter, passing the row position and the tapped view.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.HeaderListAdapter;

public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderListAdapter adapter;
    /**
     * Set once at construction and not re-read from the adapter when tapped.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        HeaderListAdapter.getClickListener().onItemClick(this.position, v);
    }

    public HeaderClickListener(HeaderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
