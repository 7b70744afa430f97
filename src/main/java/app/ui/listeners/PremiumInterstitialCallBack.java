/*
 * Runs after an interstitial ad for a document card closes. A user with premium goes straight to
 * DocumentsActivity. Anyone else gets a centered premium dialog that can be dismissed, and its
 * go-premium button is given a ViewClickAction built from this callback. The dialog is kept in the
 * activity's premiumDialog field.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class PremiumInterstitialCallBack implements AdsManager.InterstitialAdCallBack {
    public final MainDocumentCardClickListener listener;

    @Override
    public void onCallBack() {
        if (listener.activity.isPremiumTaken(listener.activity)) {
            Intent intent =
                    new Intent(listener.activity, DocumentsActivity.class);
            startMainActivity(listener.activity, intent);
        } else {
            // Each non-premium callback puts a new dialog in premiumDialog, replacing any earlier
            // reference.
            listener.activity.premiumDialog = new Dialog(listener.activity, R.style.SheetDialog);
            Dialog dialog = listener.activity.premiumDialog;
            dialog.setContentView(R.layout.dialog_premium_display);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(true);
            // On API 21 and up, create() builds the dialog before show(). show() also builds it
            // when that has not yet happened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.create();
            }
            dialog.show();
            TextView btnSubmit = dialog.findViewById(R.id.txtGoPremium);
            // The ViewClickAction receives this callback, so it can reach the listener and its
            // activity.
            btnSubmit.setOnClickListener(
                    new ViewClickAction(this));
        }
    }

    public PremiumInterstitialCallBack(MainDocumentCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Logs the call and starts the activity only when an intent is given.
     */
	public static void startMainActivity(MainActivity mainActivity, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
		// When the intent is null, the call is only logged. onCallBack always passes a non-null
		// intent.
		if (intent == null) return;
		mainActivity.startActivity(intent);
	}
}
