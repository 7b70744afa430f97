/*
 * Discards every Throwable it receives, so an RxJava stream that fails ends silently instead of
 * raising an unhandled-error exception.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

import rx.functions.Action1;

public final class EmptyErrorAction implements Action1<Throwable> {
    public final MainActivity activity;

    public EmptyErrorAction(MainActivity main) {
        this.activity = main;
    }

    // Errors are ignored
    @Override // Action1
    public void call(Throwable th) {
    }
}
