/*
 * Receives DisplayFavoriteEvent values as an RxJava Action1 and hands each event's favorite flag
 * and path to SearchActivity.showMessage for the activity given at construction.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;

import rx.functions.Action1;

public final class DisplayFavoriteSubscriber implements Action1<DisplayFavoriteEvent> {

    public final SearchActivity activity;

    public DisplayFavoriteSubscriber(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(DisplayFavoriteEvent event) {
        // Events with a null or empty path are dropped, so showMessage only ever gets a non-empty
        // path.
        if (event.getPath() != null && !event.getPath().equalsIgnoreCase("")) {
            SearchActivity.showMessage(activity, event.isFavorite(), event.getPath());
        }
    }

}
