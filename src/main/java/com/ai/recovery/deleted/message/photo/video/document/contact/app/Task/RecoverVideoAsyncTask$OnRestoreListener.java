/*
 * Single-method callback that RecoverVideoAsyncTask adapts into the document task's listener.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.Task;

public interface RecoverVideoAsyncTask$OnRestoreListener {
    void onComplete();
}
