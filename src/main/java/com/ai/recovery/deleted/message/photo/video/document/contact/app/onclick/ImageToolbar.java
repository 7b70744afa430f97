package com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick;

import android.view.View;

/**
 * Callback that receives the View clicked in an image toolbar.
 */
public interface ImageToolbar {
    void OnImageToolbar(View view);
}
