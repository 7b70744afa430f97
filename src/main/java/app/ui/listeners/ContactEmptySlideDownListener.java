/*
 * Animation listener for the contact recover screen that hides the tvTap view once its animation
 * ends; the start and repeat hooks do nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;

public final class ContactEmptySlideDownListener implements Animation.AnimationListener {

  public final ContactRecoverActivity activity;

  public ContactEmptySlideDownListener(ContactRecoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // GONE rather than INVISIBLE, so the hint also gives up its layout space.
    activity.binding.tvTap.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }
}
