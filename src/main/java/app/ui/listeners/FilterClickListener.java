/*
 * Passes a tap on a filter row to the adapter's item listener, with the position captured when
 * this listener was built.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.FilterAdapter;

public final class FilterClickListener
        implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // No item listener may be registered, so taps are ignored until one is set.
        if (FilterAdapter.getItemClickListener(adapter)
                != null) {
            FilterAdapter.getItemClickListener(adapter)
                    .onItemClick(position);
        }
    }

    public FilterClickListener(FilterAdapter adapter,
            int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
