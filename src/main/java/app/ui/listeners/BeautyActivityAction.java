/*
 * An RxJava Action that, each time it runs, hides the progress indicator of the BeautyActivity it
 * was built with.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

import io.reactivex.functions.Action;

public final  class BeautyActivityAction implements Action {

    public final BeautyActivity activity;

    public BeautyActivityAction(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        this.activity.hideProgress();
    }

}
