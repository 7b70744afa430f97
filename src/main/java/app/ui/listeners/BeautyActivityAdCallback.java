/*
 * Once an interstitial ad reports back, opens BeautyActivity from the EditActivity held by the
 * wrapped click listener, passing the current file's path and name as extras, and waits for its
 * result under request code 500. The static helper returns early on a null intent before
 * launching.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class BeautyActivityAdCallback implements AdsManager.InterstitialAdCallBack {
    public final EditClickListener editClickListener;

    public BeautyActivityAdCallback(final EditClickListener editClickListener) {
        super();
        this.editClickListener = editClickListener;
    }

    @Override
    public void onCallBack() {
        // Path and name are read from the activity when the ad finishes, not when this callback is
        // built, so they match the file shown at that moment.
        Intent intent = new Intent(this.editClickListener.activity, BeautyActivity.class);
        intent.putExtra(ChatMessage.decryptString(""), EditActivity.getFilePath(this.editClickListener.activity));
        intent.putExtra(ZipArchive.decodeString(""), EditActivity.getFileName(this.editClickListener.activity));
        // The launch goes through the static helper rather than calling the activity directly, so
        // the log line and null check run before every start.
        startActivityForResult(this.editClickListener.activity, intent, 500);
    }

    // Logs through SafeDK, then starts the activity unless the intent is missing.
    public static void startActivityForResult(EditActivity editActivity, Intent intent, int requestCode) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        editActivity.startActivityForResult(intent, requestCode);
    }
}
