/*
 * RxJava error callback for the image display activity; call receives the Throwable and does
 * nothing with it.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

import rx.functions.Action1;

public final class DisplayImageErrorHandler implements Action1<Throwable> {
    public final DisplayImageActivity activity;

    public DisplayImageErrorHandler(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable error) {}
}
