/*
 * Single-method callback interface that hands one boolean result to its implementer.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public  interface ChatHistoryNoResultfound {
    public void onnoresult(boolean result);
}
