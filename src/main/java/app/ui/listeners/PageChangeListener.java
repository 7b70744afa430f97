/*
 * Keeps DisplayImageActivity in step with the image pager. Each selected page updates the stored
 * position, the header title and the favourite icon; scroll callbacks are ignored.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final DisplayImageActivity activity;

    public PageChangeListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Updated before the title and icon calls, so the activity's stored position already
        // matches the page they describe.
        activity.initialPosition = position;
        // position indexes photos directly, so the pager's pages must stay in the same order as
        // that list.
        activity.activityBinding.txtHeaderTitle.setText(activity.photos.get(position).getFileName());
        DisplayImageActivity.updateFavouriteIconFor(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
