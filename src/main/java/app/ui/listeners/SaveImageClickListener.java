/*
 * Builds a timestamped save path for an edited image and passes it to an interstitial ad callback.
 * It creates an app-named folder under external storage and an edit subfolder inside it. The file
 * path joins that folder, decoded text pieces and the current time formatted by SimpleDateFormat.
 * It reaches DisplayImageEditAdCallback through showInterstitialAd on the activity's
 * activityDbModel.
 */
package app.ui.listeners;

import android.os.Environment;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.bytedance.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SaveImageClickListener implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public SaveImageClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // R in this expression is the imported com.bytedance.R, while the edit_file lookup below
        // names the app's own R explicitly.
        File filePath = new File(new StringBuilder().insert(0, Environment.getExternalStorageDirectory().getPath()).append(DocumentSelectEvent.decode((Object) "")).append(activity.getString(R.string.app_name)).toString());
        if (!filePath.exists()) {
            // mkdirs also creates any missing parent directories.
            filePath.mkdirs();
        }
        File filePathThumb = new File(new StringBuilder().insert(0, filePath.getPath()).append(DisplayDeleteEvent.decodeString("")).append(activity.getString(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.string.edit_file)).toString());
        if (!filePathThumb.exists()) {
            filePathThumb.mkdirs();
        }
        // Only the path string is built here, and no file is written before the callback receives
        // it.
        String mPath = new StringBuilder().insert(0, filePathThumb.getPath()).append(DocumentSelectEvent.decode((Object) "")).append(DisplayDeleteEvent.decodeString("")).append(new SimpleDateFormat(DocumentSelectEvent.decode((Object) "")).format(new Date())).append(DisplayDeleteEvent.decodeString("")).toString();
        DisplayImageActivity displayImageActivity = activity;
        displayImageActivity.showInterstitialAd(displayImageActivity.activityDbModel, null, new DisplayImageEditAdCallback(this, mPath));
    }
}
