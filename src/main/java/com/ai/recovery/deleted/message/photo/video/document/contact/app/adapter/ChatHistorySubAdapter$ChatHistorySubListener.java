/*
 * Callback that receives a tapped chat's name, image and keyword.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.graphics.Bitmap;

public interface ChatHistorySubAdapter$ChatHistorySubListener {

    void onItemClick(String name, Bitmap image, String keyword);
}
