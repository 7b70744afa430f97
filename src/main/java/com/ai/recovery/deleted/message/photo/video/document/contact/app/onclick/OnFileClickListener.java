package com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick;

import java.io.File;

/**
 * Callback that hands the implementer the File the user clicked.
 */
public interface OnFileClickListener {
    void onFileClick(File file);
}
