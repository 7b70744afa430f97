/*
 * RxJava consumer that forwards errors from an image data stream to ImageDataService.ignoreError.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;

import io.reactivex.functions.Consumer;

public final class ImageDataErrorConsumer implements Consumer {
    public final ImageDataService dataService;

    @Override
    public final void accept(Object t) {
        try {
            // The raw Consumer type delivers an Object, so it is cast to Throwable; a failure here
            // is printed instead of rethrown.
            dataService.ignoreError((Throwable) t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImageDataErrorConsumer(ImageDataService dataService) {
        this.dataService = dataService;
    }
}
