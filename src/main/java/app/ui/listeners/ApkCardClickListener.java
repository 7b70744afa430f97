/*
 * Handles taps on the APK card in the main screen. On API 30 and above it first checks all-files
 * storage access. It then either launches the APK screen for premium users or builds and shows a
 * premium offer sheet. The sheet is stored in the activity's premiumDialog field, so each tap by a
 * non-premium user replaces the previous one. Its "go premium" text gets an ActionClickListener
 * that receives this listener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;
import com.safedk.android.utils.Logger;

public final class ApkCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ApkCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    // Opens the APK screen for premium users, otherwise offers premium; needs all-files access first.
    @Override
    public void onClick(View v) {
        // Below API 30 the tap does nothing, because Environment.isExternalStorageManager only
        // exists from API 30.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        } else if (!Environment.isExternalStorageManager()) {
            // The activity's existing permission dialog is reused, and the premium check is
            // skipped until access is granted.
            activity.permissionDialog.show();
            return;
        } else if (activity.isPremiumTaken(activity)) {
            Intent intent = new Intent(activity, apkActivity.class);
            safeStartActivity(activity, intent);
            return;
        } else {
            // A new Dialog is built on every non-premium tap rather than reusing an earlier sheet.
            activity.premiumDialog = new Dialog(activity, R.style.SheetDialog);
            activity.premiumDialog.setContentView(R.layout.dialog_premium_display);
            activity.premiumDialog.getWindow().setGravity(Gravity.CENTER);
            activity.premiumDialog.setCanceledOnTouchOutside(true);
            activity.premiumDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            activity.premiumDialog.setCancelable(true);
            if (Build.VERSION.SDK_INT >= 21) {
                activity.premiumDialog.create();
            }
            activity.premiumDialog.show();
            ((TextView) activity.premiumDialog.findViewById(R.id.txtGoPremium)).setOnClickListener(new ActionClickListener(this));
        }
    }

    // Logs the call and starts the activity when an intent is given.
    public static void safeStartActivity(MainActivity mainActivity, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged but
        // starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        mainActivity.startActivity(intent);
    }
}
