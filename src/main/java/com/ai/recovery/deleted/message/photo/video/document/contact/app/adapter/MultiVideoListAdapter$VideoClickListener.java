/*
 * Callback that receives the file path of a chosen video.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

public interface MultiVideoListAdapter$VideoClickListener {
    void onVideoClick(String videoPath);
}
