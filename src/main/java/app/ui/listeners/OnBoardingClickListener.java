/*
 * Drives the onboarding pager's next button: it moves one page forward while pages remain, and on
 * the last page asks the host activity to show an ad and navigate. The fragment's activity must be
 * a SplashActivity, or the cast throws.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingFragment;

public final class OnBoardingClickListener implements View.OnClickListener {
   public final OnBoardingFragment onBoardingFragment;

   public OnBoardingClickListener(OnBoardingFragment fragment) {
      this.onBoardingFragment = fragment;
   }

   @Override
   public void onClick(View view) {

      // With 3 pages, items 0 and 1 advance; at item 2, 2+1 is not below 3, so navigation runs.
      if (this.onBoardingFragment.binding.onBoardingViewPager.getCurrentItem() + 1 < this.onBoardingFragment.adapter.getItemCount()) {
         this.onBoardingFragment.binding.onBoardingViewPager
                 .setCurrentItem(this.onBoardingFragment.binding.onBoardingViewPager.getCurrentItem()
                         + 1);
      } else {
         ((SplashActivity) this.onBoardingFragment.activity).showAdThenNavigate();
      }

   }
}
