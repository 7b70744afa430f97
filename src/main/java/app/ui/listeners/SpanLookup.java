/*
 * Span lookup for a GridLayoutManager on the apk screen; it holds the apkActivity so it can reach
 * that activity's adapter.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;

/**
 * Gives every grid item exactly one span, so each row holds as many items as the layout manager's
 * span count.
 */
public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final apkActivity activity;

    public SpanLookup(apkActivity apkactivity) {
        this.activity = apkactivity;
    }

    // Every item takes a single span.
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        this.activity.adapter.getItemViewType(i);
        // With a span count of 3, positions 0 to 2 fill the first row and position 3 starts the
        // second.
        return 1;
    }
}
