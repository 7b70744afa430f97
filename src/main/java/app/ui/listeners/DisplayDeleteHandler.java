/*
 * Reacts to a delete event delivered through an RxJava Action1 by refreshing the main screen.
 * Whatever the event's file list holds, it resyncs the favourite list first and then restarts the
 * image data service on the activity it was built with.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;

import java.util.ArrayList;

import rx.functions.Action1;

public final class DisplayDeleteHandler implements Action1<DisplayDeleteEvent> {
    public final MainActivity activity;

    @Override
    public void call(DisplayDeleteEvent displayDeleteEvent) {

        if (displayDeleteEvent.getFiles() == null || displayDeleteEvent.getFiles().size() == 0) {

        } else {
            new ArrayList<>();
        }
        // Both refresh calls run on every event, including one whose file list is null or empty.
        MainActivity.callSyncFavouriteList(this.activity);
        MainActivity.callStartImageDataService(this.activity);
    }

    public DisplayDeleteHandler(MainActivity activity) {
        this.activity = activity;
    }
}
