/*
 * Carries a file and its model through an interstitial ad. The ad manager calls onCallBack later,
 * and only then is the file opened through StorageActivity.openStorageFile, using the activity
 * held by the originating StorageItemClickListener.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.tm.adsmanager.AdsManager;

import java.io.File;

public final class StorageOpenFileAdCallback implements AdsManager.InterstitialAdCallBack{
    public final StorageItemClickListener listener;
    public final File file;
    public final InternalStorageFilesModel model;


    public StorageOpenFileAdCallback(StorageItemClickListener listener, File file, InternalStorageFilesModel model) {
        this.listener = listener;
        this.file = file;
        this.model = model;
    }

    @Override
    public void onCallBack() {
        StorageActivity.openStorageFile(listener.activity, file, model);
    }
}
