/*
 * Wraps one call to the activity's processBeauty method so it can run later, for example on an
 * executor, with the two integers fixed when the callable is built.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

import java.util.concurrent.Callable;

public final class BeautyActivityCallable implements Callable {

    public final BeautyActivity activity;
    public final int firstValue;
    public final int secondValue;

    @Override
    public Object call() throws Exception {
        // Returns whatever processBeauty produces, and any exception it throws reaches the caller
        // of call.
        return activity.processBeauty(firstValue, secondValue);
    }

    public BeautyActivityCallable(BeautyActivity activity, int firstValue, int secondValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
