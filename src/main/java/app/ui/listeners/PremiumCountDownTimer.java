/*
 * Waits out a fixed countdown without doing anything on each tick, then closes the premium
 * screen's progress dialog and hands control back to that screen.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumCountDownTimer extends CountDownTimer {
    public final PremiumActivity activity;

    public PremiumCountDownTimer(PremiumActivity observer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = observer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The dialog is dismissed before the callback, so the activity's follow-up runs with it
        // already closed.
        activity.progressDialog.dismiss();
        activity.onCountdownFinished();
    }
}
