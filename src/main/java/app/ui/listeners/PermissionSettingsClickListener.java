/*
 * Handles a click tied to a Snackbar in the permission screen: it dismisses the snackbar, then
 * compares the stored action string with two decoded constants. One match calls requestPermission
 * on the activity. The other builds an intent from a decoded action and a URI made from a decoded
 * scheme and this app's package name, then starts it through startActivitySafely.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PermissionManagerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;
import com.google.android.material.snackbar.Snackbar;
import com.safedk.android.utils.Logger;

public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final PermissionManagerActivity activity;
    public final Snackbar snackbar;
    public final String settingsAction;

    @Override
    public void onClick(View view) {
        this.snackbar.dismiss();

        // The two checks are separate ifs, not else-if, so an action equal to both constants runs
        // both branches.
        if (this.settingsAction.equals(MediaUtils.decryptString(""))) {
            activity.requestPermission();
        }

        if (this.settingsAction.equals(PhotoHeader.decryptString(""))) {
            Intent intent = new Intent();
            intent.setAction(MediaUtils.decryptString(""));

            // With a null fragment, Uri.fromParts yields scheme:packageName, which ties the
            // intent's data to this app.
            Uri fromParts = Uri.fromParts(PhotoHeader.decryptString(""), this.activity.getPackageName(), null);
            intent.setData(fromParts);
            startActivitySafely(this.activity, intent);
        }

    }

    public PermissionSettingsClickListener(PermissionManagerActivity activity, Snackbar snackbar, String action) {
        this.activity = activity;
        this.snackbar = snackbar;
        this.settingsAction = action;
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(PermissionManagerActivity permissionManagerActivity, Intent intent) {
        // The log line comes before the null check, so the call is recorded even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/PermissionManagerActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        permissionManagerActivity.startActivity(intent);
    }
}
