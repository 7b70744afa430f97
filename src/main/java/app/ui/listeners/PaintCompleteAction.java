/*
 * An RxJava Action that, when run, calls dismissProgress on the held PaintActivity, so a reactive
 * chain can close that activity's progress display.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

import io.reactivex.functions.Action;

public final class PaintCompleteAction implements Action {
    public final PaintActivity activity;

    public PaintCompleteAction(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        this.activity.dismissProgress();
    }
}
