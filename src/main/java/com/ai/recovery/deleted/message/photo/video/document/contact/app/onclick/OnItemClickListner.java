package com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick;

/**
 * Callback that reports a clicked item by its list position.
 */
public interface OnItemClickListner {
    void onItemClick(int position);
}
