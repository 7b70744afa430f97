/*
 * Error callback for an Rx subscription on the search screen that accepts the throwable and does
 * nothing with it.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchErrorHandler implements Action1<Throwable> {

    public final SearchActivity activity;

    public SearchErrorHandler(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The stream still ends on error, and nothing is shown or rethrown here.
     */
    @Override
    public void call(Throwable error) {
    }
}
