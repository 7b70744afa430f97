/*
 * RxJava consumer that passes each value it receives, as a Disposable, to the activity's
 * showProgress.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProgressConsumer implements Consumer {
    public final BeautyActivity activity;

    public ProgressConsumer(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object disposable) throws Exception {
        // The raw Consumer type gives an Object, so a value that is not a Disposable fails this
        // cast with ClassCastException.
        activity.showProgress((Disposable) disposable);
    }
}
