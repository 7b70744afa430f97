/*
 * Handles the end of a video restore by opening the result screen and then clearing the video
 * list's selection. The size of the restored list and a fixed value of 1 go into the intent as
 * extras. The intent is then started through startActivitySafely.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.Task.RecoverVideoAsyncTask$OnRestoreListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.RestoreResultActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.RectUtil;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class VideoRestoreListener implements RecoverVideoAsyncTask$OnRestoreListener {
    public final VideoActivity activity;
    public final ArrayList list;

    public VideoRestoreListener(VideoActivity videoActivity, ArrayList restoredVideos) {
        this.activity = videoActivity;
        this.list = restoredVideos;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this.activity.getApplicationContext(), RestoreResultActivity.class);
        // The size is read when the restore completes, so three restored videos put 3 in the
        // extra.
        intent.putExtra(AlbumPhoto.decode(""), this.list.size());
        intent.putExtra(RectUtil.decode(""), 1);
        startActivitySafely(this.activity, intent);
        // Clearing the checks after the start call resets the list for the next selection, and
        // notifyDataSetChanged redraws every row so no item still looks checked.
        this.activity.adapter.uncheckAll();
        this.activity.adapter.notifyDataSetChanged();
    }

    // Logs and skips a null intent before starting the activity.
    public static void startActivitySafely(VideoActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
