/*
 * Interstitial-ad callback that opens the crop screen for the file held by the edit activity. It
 * passes the file's path and name as intent extras and starts the crop screen for a result under
 * request code 100, so the edit activity's result handling must match that code.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class CropEditAdCallback
        implements AdsManager.InterstitialAdCallBack {
    public final EditActivityClickListener editActivity;

    public CropEditAdCallback(EditActivityClickListener listener) {
        this.editActivity = listener;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(this.editActivity.activity, CropActivity.class);
        // The extra keys are decrypted from fixed strings, so the crop screen must read them with
        // the same decrypted keys.
        intent.putExtra(NameModel.decryptString(""), EditActivity.getFilePath(this.editActivity.activity));
        intent.putExtra(DocumentDeleteEvent.decryptString((Object) ""), EditActivity.getFileName(this.editActivity.activity));
        startEditActivityForResult(this.editActivity.activity, intent, 100);
    }

    public static void startEditActivityForResult(EditActivity activity, Intent intent, int requestCode) {
        Logger.d("");
        // A null intent makes this a no-op, so no screen starts and no result comes back.
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
