/*
 * Listens for copy or move events on behalf of DisplayImageActivity and keeps its image pager in
 * step with the files that moved. Each moved path is compared with the photo on the current page.
 * On a match, that photo is dropped from the shared photos list, the adapter is rebound and a new
 * page is chosen, or the screen is closed when no photos remain.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;

import java.util.ArrayList;

import rx.functions.Action1;

public final class CopyMoveEventHandler implements Action1<CopyMoveEvent> {
    public final DisplayImageActivity activity;

    public CopyMoveEventHandler(final DisplayImageActivity displayImageActivity) {
        super();
        this.activity = displayImageActivity;
    }

    // Drops the shown image from the pager when its path is among the moved files.
    @Override
    public void call(final CopyMoveEvent event) {
        ArrayList<String> filePaths;
        if (event.getFiles() != null) {
            event.getFiles().size();
        }
        // Only the path list is used for matching. A null or empty list leaves the pager
        // untouched.
        if (event.getFilePaths() != null) {
            int pathCount = event.getFilePaths().size();
            if (pathCount != 0) {
                new ArrayList<>();
                filePaths = event.getFilePaths();
                if (filePaths != null) {
                    int size = filePaths.size();
                    if (size != 0) {
                        int j = 0;
                        int currentItem;
                        // The current page is read again on every pass, so after a removal the
                        // later paths are checked against whichever photo now fills that page.
                        while (j < size) {
                            try {
                                if (filePaths.get(j).equalsIgnoreCase(this.activity.photos.get(this.activity.activityBinding.viewPager.getCurrentItem()).getFilePath())) {
                                    currentItem = this.activity.activityBinding.viewPager.getCurrentItem();
                                    this.activity.photos.remove(this.activity.activityBinding.viewPager.getCurrentItem());
                                    // The adapter is given the shortened list and set on the pager
                                    // again, which rebuilds its pages.
                                    this.activity.adapter.setPhotos(this.activity.photos);
                                    this.activity.activityBinding.viewPager.setAdapter(this.activity.adapter);
                                    // Example: with 5 photos, removing index 3 leaves 4, and since
                                    // 3 >= 3 the pager moves back to index 2. Removing index 1
                                    // leaves 4, and since 1 < 3 it stays on index 1, which now
                                    // shows the next photo.
                                    if (currentItem >= this.activity.photos.size() - 1) {
                                        if (this.activity.photos.size() != 0) {
                                            try {
                                                this.activity.activityBinding.viewPager.setCurrentItem(currentItem - 1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            this.activity.onBackPressed();
                                        }
                                    } else {
                                        this.activity.pendingPosition = currentItem;
                                        this.activity.activityBinding.viewPager.setCurrentItem(currentItem);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            j = j + 1;
                        }
                    }
                }
            }
        }
    }
}
