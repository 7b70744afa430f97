/*
 * An RxJava consumer that hands each Boolean emission to the image data service's handleResult,
 * then prints and swallows any exception.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;

import io.reactivex.functions.Consumer;

public final class ImageDataConsumer implements Consumer<Boolean> {

    public final ImageDataService service;

    public ImageDataConsumer(ImageDataService service) {
        this.service = service;
    }

    @Override
    public final void accept(Boolean aBoolean) {
        // Because the exception is caught here, failures never reach the subscription's error
        // handler, and later emissions are still delivered.
        try {
            service.handleResult(aBoolean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
