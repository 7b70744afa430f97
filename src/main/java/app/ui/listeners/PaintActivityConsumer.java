/*
 * Wraps the paint screen's showProgress method in a raw RxJava Consumer that expects a Disposable.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PaintActivityConsumer implements Consumer {
    public final PaintActivity activity;

    public PaintActivityConsumer(PaintActivity paintActivity) {
        this.activity = paintActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // If any value other than a Disposable arrives, this cast throws ClassCastException.
        this.activity.showProgress((Disposable) obj);
    }
}
