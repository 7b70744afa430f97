/*
 * Opens a chosen zip file from the storage screen once an interstitial ad callback fires. The
 * callback keeps the activity and the selected file model, builds an intent for
 * OpenZipFileActivity carrying the file's name and path, and starts it for a result. The request
 * code lets the storage screen recognise the result when the zip screen returns.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class StorageOpenZipCallback implements AdsManager.InterstitialAdCallBack {
    public final StorageActivity activity;
    public final InternalStorageFilesModel model;

    public StorageOpenZipCallback(StorageActivity activity, InternalStorageFilesModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onCallBack() {
        final Intent intent = new Intent(activity, OpenZipFileActivity.class);
        // The extra keys are decoded strings, so OpenZipFileActivity has to read them back with
        // the same decoded keys to find the name and path.
        intent.putExtra(ChatHistoryModel.decode(""), model.getFileName());
        intent.putExtra(PreferencesManager.decode(""), model.getFilePath());
        // The intent built above is never null, so the launch always happens through this path.
        startActivityForResultSafely(activity, intent, StorageActivity.REQUEST_CODE_STORAGE);
    }

    // Starts the activity only when an intent is given.
    public static void startActivityForResultSafely(StorageActivity activity, Intent intent, int requestCode) {
        Logger.d("");
        // With a null intent the method returns quietly instead of starting anything.
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
