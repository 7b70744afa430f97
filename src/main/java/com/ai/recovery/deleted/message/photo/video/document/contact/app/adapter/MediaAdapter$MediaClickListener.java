/*
 * Callback for a tap on a media item, given the file that item shows.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import java.io.File;

public interface MediaAdapter$MediaClickListener {
    void onMediaClick(File file);
}
