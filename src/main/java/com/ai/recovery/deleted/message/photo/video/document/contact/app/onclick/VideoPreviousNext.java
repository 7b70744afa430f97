package com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick;

/**
 * Callbacks that ask the implementer to move from position to the previous or next video.
 */
public interface VideoPreviousNext {
    void previous(int position);

    void next(int position);
}
