/*
 * Shares the image currently shown in a photo viewer through a system chooser. The current pager
 * page is used as an index into the activity's photo list. That file becomes a content URI from a
 * FileProvider whose authority is the package name plus a decoded suffix. The intent carries a
 * MIME type, a read grant, the app name, a text built from the package name, and the URI.
 * Launching goes through a static helper.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.bytedance.R;
import com.safedk.android.utils.Logger;

import java.io.File;

public final class ShareImageListener
        implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public ShareImageListener(
            final DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The pager position must be a valid index into photos, or get throws.
        File imageFile = new File(activity.photos.get(activity.activityBinding.viewPager.getCurrentItem()).getFilePath());
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider authority.
        Uri fileURI = FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName() +
                        PhotoModel.decryptString(
                                ""),
                imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(AlbumPhoto.decryptString(""));
        // The MIME type is derived from the file path.
        shareIntent.setType
                (Utils.getMimeTypeFromFilePath(imageFile.getPath()));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(PhotoModel.decryptString(""),
                activity.getResources().getString(R.string.app_name));

        String shareStoreContent = (PhotoModel.decryptString("")) + activity.getPackageName();
        shareIntent.putExtra(AlbumPhoto.decryptString(""), shareStoreContent);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(AlbumPhoto.decryptString(""), fileURI);
        safedk_DisplayImageActivity_startActivity_ed9b41670d8f6cc39b61acca9c481b4c(activity, Intent.createChooser(shareIntent, PhotoModel.decryptString("")));
    }

    /**
     * Logs, then starts the given intent on the activity. When intent is null it returns early
     * without starting anything.
     */
    public static void safedk_DisplayImageActivity_startActivity_ed9b41670d8f6cc39b61acca9c481b4c(DisplayImageActivity context, Intent intent)
    {
        Logger.d("");
        if (intent == null)
            return;

        context.startActivity(intent);
    }
}
