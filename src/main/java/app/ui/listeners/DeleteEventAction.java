/*
 * Hands the files of each RxJava 1 delete-display event to the search screen's static
 * displayItems, together with the activity.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;

import java.util.ArrayList;

import rx.functions.Action1;

public final  class DeleteEventAction implements Action1<DisplayDeleteEvent> {
    public final SearchActivity activity;

    public DeleteEventAction(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(DisplayDeleteEvent displayDeleteEvent) {
        // A null or empty file list is dropped here, so displayItems is never called with an empty
        // list from this action.
        if (displayDeleteEvent.getFiles() !=null && displayDeleteEvent.getFiles().size() != 0){
            new ArrayList<>();
            SearchActivity.displayItems(activity,displayDeleteEvent.getFiles());
        }
    }
}
