/*
 * RxJava Action1 error consumer for the search screen. call drops every Throwable, so a failed
 * stream ends without any message or log.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchCopyMoveErrorHandler
        implements Action1<Throwable> {
    public final SearchActivity activity;

    public SearchCopyMoveErrorHandler(SearchActivity SearchActivity) {
        activity = SearchActivity;
    }

    @Override
    public void call(Throwable t) {
    }
}
