/*
 * Runs when the delete dialog's button is pressed. It closes the dialog, then deletes the current
 * video through VideoPlayActivity.deleteCurrent, unless the video's path lies under the path from
 * Utils.getExternalStoragePath and the write-access check returns 2.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;

public final class VideoPlayDeleteClickListener implements DialogInterface.OnClickListener {
    public final VideoPlayActivity activity;
    public final int position;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String internal_path = Utils.getExternalStoragePath(activity,true);
        // A null or empty path deletes the video without any permission check, and videoList is
        // not read. In that case position need not be valid.
        if (internal_path == null || internal_path.equalsIgnoreCase("")){
            VideoPlayActivity.deleteCurrent(activity);
        }else if (activity.videoList.get(position).getFilePath().contains(internal_path)){
            // a file on the removable storage needs its access checked first
            if(StorageUtils.checkFSDCardPermission(new File(internal_path),activity) == 2){
                // A result of 2 leaves the file in place and only shows a short toast, since the
                // dialog is already closed.
                Toast.makeText(activity, RenameEvent.decode(""), Toast.LENGTH_SHORT).show();
            }else {
                VideoPlayActivity.deleteCurrent(activity);
            }
        }else {
            VideoPlayActivity.deleteCurrent(activity);
        }

    }

    public VideoPlayDeleteClickListener(VideoPlayActivity videoPlayActivity, int i) {
        this.activity = videoPlayActivity;
        this.position = i;
    }
}
