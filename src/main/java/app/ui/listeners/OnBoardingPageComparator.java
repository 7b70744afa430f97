/*
 * Orders onboarding pages by their getOrder value, lowest first; the fragment reference is held
 * but not used in comparing.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;

import java.util.Comparator;

/**
 * A comparator for sorting onboarding pages by ascending order value
 */

public final class OnBoardingPageComparator implements Comparator<OnBoardingPageModel> {
    public final OnBoardingFragment fragment;

    public OnBoardingPageComparator(OnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(OnBoardingPageModel page1, OnBoardingPageModel page2) {
        // Integer.compare avoids the overflow that subtracting two orders could cause, and equal
        // orders return zero.
        return Integer.compare(page1.getOrder(), page2.getOrder());
    }
}
