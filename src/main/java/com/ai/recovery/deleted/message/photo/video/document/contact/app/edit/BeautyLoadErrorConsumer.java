/*
 * Singleton RxJava error consumer that casts each value it receives to Throwable and passes it to
 * BeautyActivity.onBeautyError. Anything that call throws propagates out of accept.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

import io.reactivex.functions.Consumer;

public final class BeautyLoadErrorConsumer implements Consumer {
    public static final BeautyLoadErrorConsumer INSTANCE = new BeautyLoadErrorConsumer();

    @Override
    public final void accept(Object o) throws Exception {
        BeautyActivity.onBeautyError((Throwable)o);
    }

    private BeautyLoadErrorConsumer() {}
}
