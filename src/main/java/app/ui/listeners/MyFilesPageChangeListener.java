/*
 * Responds to page changes in the recovered-files ViewPager. Scroll callbacks ask the pager to
 * compute its scroll. Each newly selected page makes the activity show an interstitial ad, given a
 * MyFilesTabSelectCallback that holds this listener and the selected page index.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

public final class MyFilesPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyFilesActivity activity;

    public MyFilesPageChangeListener(MyFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // This runs on every scroll callback while a page is moving.
        activity.binding.viewpagerRecover.computeScroll();
    }

    @Override
    public void onPageSelected(int i) {
        // The selected index goes into the callback rather than being acted on here.
        activity.showInterstitialAd(activity.activity,
                null,
                new MyFilesTabSelectCallback(this, i));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
