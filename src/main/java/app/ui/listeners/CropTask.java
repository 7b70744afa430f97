/*
 * Callable wrapper that runs CropActivity.cropImage, so the crop can be handed to anything that
 * accepts a Callable.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;

import java.util.concurrent.Callable;

public final class CropTask implements Callable {
    public final CropActivity activity;

    public CropTask(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        // Any exception is printed and turned into a null result, so callers must treat null as a
        // failed crop.
        try {
            return activity.cropImage();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
