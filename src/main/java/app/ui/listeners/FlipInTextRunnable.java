/*
 * Plays a one-second FlipInY animation from the AndroidViewAnimations library on the given text
 * view each time it is run.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class FlipInTextRunnable implements Runnable {
    public final PremiumActivity premiumActivity;
    public final TextView titleView;

    public FlipInTextRunnable(PremiumActivity activity, TextView textView) {
        this.premiumActivity = activity;
        this.titleView = textView;
    }

    @Override
    public void run() {
        // playOn starts the animation at once, so this must run on the UI thread because it
        // touches a view.
        YoYo.with(Techniques.FlipInY).duration(1000L).playOn(titleView);
    }
}
