/*
 * Singleton RxJava consumer that hands each Throwable to PaintActivity.ignoreError.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

import io.reactivex.functions.Consumer;

public final class PaintErrorConsumer implements Consumer {
    public static final PaintErrorConsumer INSTANCE = new PaintErrorConsumer();

    @Override
    public final void accept(Object o) {
        // An Exception from that call, including a failed cast, is printed and swallowed rather
        // than rethrown.
        try {
            PaintActivity.ignoreError((Throwable) o);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private PaintErrorConsumer() {}
}
