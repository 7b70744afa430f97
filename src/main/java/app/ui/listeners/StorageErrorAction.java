/*
 * RxJava 1 error action for the storage screen. When used as an onError handler, it swallows each
 * Throwable so no unhandled-error exception is raised.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

import rx.functions.Action1;

public final class StorageErrorAction implements Action1<Throwable> {
    public final StorageActivity activity;

    public StorageErrorAction(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void call(Throwable th) {
        // Errors are ignored.
    }
}
