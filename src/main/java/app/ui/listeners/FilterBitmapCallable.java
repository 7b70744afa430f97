/*
 * Wraps FilterActivity.createFilteredBitmap for a single filter index in a Callable. The filtered
 * bitmap is built only when call() runs, on whatever thread runs it, and any exception goes back
 * to that caller.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;

import java.util.concurrent.Callable;

public final class FilterBitmapCallable implements Callable {
    public final FilterActivity activity;
    public final int filterIndex;

    public FilterBitmapCallable(FilterActivity activity, int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }

    @Override
    public Object call() throws Exception {
        return activity.createFilteredBitmap(filterIndex);
    }
}
