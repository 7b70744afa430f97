/*
 * Animation listener for the contact recover screen that hides the tvTap view when the animation
 * ends; the start and repeat hooks are empty.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;

public final class ContactSlideDownListener implements Animation.AnimationListener {
    public final ContactRecoverActivity activity;

    public ContactSlideDownListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE removes the view from layout as well, so neighbouring views can take its space.
        this.activity.binding.tvTap.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
