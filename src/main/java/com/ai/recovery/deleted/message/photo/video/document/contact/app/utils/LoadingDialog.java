/*
 * Dialog with no title bar whose content is R.layout.dialog_loading. requestWindowFeature must
 * come before setContentView, because Android throws if a window feature is requested after
 * content is added.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

/**
 * A progress spinner with a line of text (R.id.tvNumber) shown while files are restored.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
    }
}
