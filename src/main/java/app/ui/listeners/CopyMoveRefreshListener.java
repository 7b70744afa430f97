/*
 * Reacts to a copy or move event by removing the video now shown in the player's pager when its
 * path matches one of the event's paths, ignoring case. It then rebuilds the pager adapter over
 * the shortened list and picks a neighbouring page, or backs out of the screen when no videos
 * remain. It works on the activity's videoList, adapter and startPosition and on its static
 * binding.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;

import java.util.ArrayList;

import rx.functions.Action1;

public final class CopyMoveRefreshListener implements Action1<CopyMoveEvent> {
    public final VideoPlayActivity activity;

    @Override
    public void call(CopyMoveEvent event) {
        if (event.getFiles() != null) {
            event.getFiles().size();
        }
        // A null or empty path list ends the call with nothing changed.
        if (event.getFilePaths() == null || event.getFilePaths().size() == 0) {
            return;
        }

        ArrayList<String> paths = new ArrayList<>();

        paths = event.getFilePaths();
        if (paths != null && paths.size() != 0) {
            // After a removal the pager's current item changes, so later paths are compared
            // against the newly shown video.
            for (int i = 0; i < paths.size(); i++) {
                try {
                    String path = paths.get(i);
                    // Drop the shown video from the pager when its path is among the event's paths
                    if (path.equalsIgnoreCase(activity.videoList.get(VideoPlayActivity.binding.viewPager.getCurrentItem()).getFilePath())) {
                        // Saved before removal so the replacement page can be chosen relative to
                        // the removed one.
                        int currentItem = VideoPlayActivity.binding.viewPager.getCurrentItem();
                        activity.videoList.remove(VideoPlayActivity.binding.viewPager.getCurrentItem());
                        activity.adapter.notifyDataSetChanged();
                        activity.adapter = new DisplayVideoAdapter(activity, activity.videoList, activity);
                        VideoPlayActivity.binding.viewPager.setAdapter(activity.adapter);
                        // Example: with 5 videos and index 4 removed, size becomes 4 and 4 < 3
                        // fails, so the pager moves to index 3.
                        if (currentItem < activity.videoList.size() - 1) {
                            activity.startPosition = currentItem;
                            VideoPlayActivity.binding.viewPager.setCurrentItem(currentItem);
                        } else {
                            if (activity.videoList.size() != 0) {
                                try {
                                    VideoPlayActivity.binding.viewPager.setCurrentItem(currentItem - 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // No videos left, so the player screen is closed.
                                activity.onBackPressed();
                            }
                        }
                    }
                } catch (Exception e2) {
                    // Caught per path, so one failing path does not stop the rest.
                    e2.printStackTrace();
                }
            }
        }
    }

    public CopyMoveRefreshListener(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
