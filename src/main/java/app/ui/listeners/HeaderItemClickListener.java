/*
 * Binds a list row position to a click handler, forwarding each tap to the adapter's shared click
 * listener together with the stored position and the tapped view.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.HeaderListAdapter;

public final class HeaderItemClickListener implements View.OnClickListener {
    public final HeaderListAdapter adapter;
    public final int position;

    public HeaderItemClickListener(HeaderListAdapter headerListAdapter, int i) {
        this.adapter = headerListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        HeaderListAdapter.getClickListener().onPrimaryClick(this.position, view);
    }
}
