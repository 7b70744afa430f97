/*
 * Page listener for the video pager that keeps the activity's current position and header title in
 * step with the page being scrolled.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CustomViewPager;

public final class VideoPageChangeListener implements CustomViewPager.OnPageChangeListener {
    public final VideoPlayActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        VideoPlayActivity.binding.llHeader.setVisibility(View.VISIBLE);
        activity.startPosition = position;
        // The list is indexed with the pager position just stored, so the title matches the page
        // at the left edge of the scroll.
        VideoPlayActivity.binding.txtTitle.setText(activity.videoList.get(activity.startPosition)
                                                                    .getFileName());
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public VideoPageChangeListener(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
