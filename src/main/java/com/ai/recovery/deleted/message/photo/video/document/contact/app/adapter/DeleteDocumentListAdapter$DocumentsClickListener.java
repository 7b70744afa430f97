/*
 * Declares a single callback that receives a document's file path.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

public interface DeleteDocumentListAdapter$DocumentsClickListener {
    void onDocumentClick(String filePath);
}
