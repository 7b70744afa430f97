/*
 * Callback that receives the file path of a photo in the deleted-photo list.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

public interface DeletePhotoListAdapter$PhotoClickListener {
        void onPhotoClick(String path);
    }
