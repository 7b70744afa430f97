/*
 * Runnable that removes one image from the viewer. It posts the file's path on the RxBus, drops
 * the photo at the stored position, then closes the screen or refreshes the adapter.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

import java.io.File;
import java.util.ArrayList;

public final class DeleteImageTask implements Runnable {
    public final DisplayImageActivity activity;
    public final File file;
    public final int position;

    public DeleteImageTask(DisplayImageActivity activity, File file, int imagePosition) {
        this.activity = activity;
        this.file = file;
        this.position = imagePosition;
    }

    @Override
    public void run() {
        ArrayList<String> deletedPaths = new ArrayList<>();
        deletedPaths.add(file.getPath());
        RxBus.getInstance().post(new DisplayDeleteEvent(deletedPaths));
        // Constant.displayImageList is set to the same list object, so the removal below shows
        // through it as well.
        Constant.displayImageList = activity.photos;
        // The position must still be in range for the list, or remove throws
        // IndexOutOfBoundsException.
        activity.photos.remove(position);
        // When no photos are left, the screen is exited instead of giving the adapter an empty
        // list.
        if (activity.photos.isEmpty()) {
            activity.onBackPressed();
        } else {
            activity.adapter.setPhotos(activity.photos);
        }
    }
}
