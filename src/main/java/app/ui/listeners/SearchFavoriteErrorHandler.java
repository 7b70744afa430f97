/*
 * Action1 error consumer built with a SearchActivity. The activity is stored, and every Throwable
 * delivered to call is discarded.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchFavoriteErrorHandler implements Action1<Throwable> {
    public SearchFavoriteErrorHandler(SearchActivity activity) {
        this.activity = activity;
    }

    public final SearchActivity activity;

    // Errors from the search stream are ignored.
    @Override
    public void call(Throwable throwable) {
    }
}
