/*
 * RxJava Action1 error callback bound to a video play activity; call receives the Throwable and
 * returns without rethrowing it or changing the activity.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

import rx.functions.Action1;

public final class VideoPlayErrorHandler implements Action1<Throwable> {
    public final VideoPlayActivity activity;

    public VideoPlayErrorHandler(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        // errors are ignored
    }
}
