/*
 * Click listener for a header list row that passes the row position and the clicked view to the
 * adapter's shared click handler.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.HeaderListAdapter;

public final class AppNameClickListener implements View.OnClickListener {
    public final HeaderListAdapter adapter;
    public final int position;


    /**
     * The position is the row index captured at bind time; the listener does not follow later
     * moves of the row.
     */
    public AppNameClickListener(final HeaderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reports the position fixed when this listener was created; the handler is fetched
        // statically on each click.
        HeaderListAdapter.getClickListener().onPrimaryClick(this.position, view);
    }
}
