/*
 * Interstitial callback that starts StickerActivity for a result once the ad flow ends. It passes
 * the edit screen's current file path and file name as extras, read from the activity when the
 * callback fires.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.DeleteMediaUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class EditStickerAdCallback implements AdsManager.InterstitialAdCallBack {
    public final EditStickerClickListener listener;

    @Override
    public void onCallBack() {
        Intent intent = new Intent(listener.activity, StickerActivity.class);
        intent.putExtra(DeleteMediaUtils.decodeString(""), EditActivity.getFilePath(listener.activity));
        intent.putExtra(WebUtils.decodeString(""), EditActivity.getFileName(listener.activity));
        // Request code 300 is the value the edit activity's onActivityResult has to match to
        // receive the sticker screen's result.
        startActivityForResultSafely(listener.activity, intent, 300);
    }

    public EditStickerAdCallback(EditStickerClickListener listener) {
        this.listener = listener;
    }

    // Logs the call and skips it when there is no intent
    public static void startActivityForResultSafely(EditActivity activity, Intent intent, int requestCode) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        // The request goes through the edit activity itself, so the result comes back to that
        // activity.
        activity.startActivityForResult(intent, requestCode);
    }
}
