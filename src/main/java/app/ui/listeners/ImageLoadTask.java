package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;

import java.util.concurrent.Callable;

/**
 * Loads image data from the service in the background; yields null on failure.
 */
public final class ImageLoadTask implements Callable {
    public final ImageDataService service;

    public ImageLoadTask(ImageDataService service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        // Any exception is printed and becomes null, so callers must treat a null result as a
        // possible failure.
        try {
            Object result = service.fetchImageData();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
