/*
 * Closes the dialog held in PremiumActivity's dialog field on click, so that field must be set
 * before any click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

/**
 * PremiumActivity 对话框的关闭按钮监听器
 */
public final class PremiumDialogDismissListener implements View.OnClickListener {

    public final PremiumActivity activity;

    public PremiumDialogDismissListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
