/*
 * Handles a delete-display event by passing the event's file list to the storage activity's static
 * displayDeleted helper, as an RxJava Action1 subscriber.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;

import java.util.ArrayList;

import rx.functions.Action1;

public final class DisplayDeleteEventAction implements Action1<DisplayDeleteEvent> {
    public final StorageActivity activity;

	public DisplayDeleteEventAction(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(DisplayDeleteEvent event) {
        // Null and empty lists both return early, so displayDeleted only ever receives a list with
        // at least one file.
        if (event.getFiles() == null || event.getFiles().size() == 0) {
            return;
        }
        ArrayList arrayList = new ArrayList<>();
        StorageActivity.displayDeleted(activity, event.getFiles());
    }
}
