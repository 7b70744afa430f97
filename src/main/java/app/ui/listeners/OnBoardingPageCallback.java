/*
 * Forwards each ViewPager2 page selection to the onboarding fragment's showPage, after the base
 * callback has run.
 */
package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingFragment;

public final class OnBoardingPageCallback extends ViewPager2.OnPageChangeCallback {

    public final OnBoardingFragment fragment;

    @Override
    public final void onPageSelected(int position) {

        super.onPageSelected(position);
        // The position is passed on unchanged, zero-based as ViewPager2 reports it.
        fragment.showPage(position);
    }

    public OnBoardingPageCallback(OnBoardingFragment fragment) {
        this.fragment = fragment;
    }

}
