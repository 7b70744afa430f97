/*
 * Finishing step after an archive is written. It restores the search screen through runSubscribe,
 * registers the new file with the media scanner and RxBus, and in some modes deletes and rescans
 * the input files. It then adds the archive to the shared file lists, refreshes the adapter,
 * closes the progress dialog and shows a toast.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;

public final class SearchCompressDoneTask implements Runnable {
    public final SearchActivity activity;
    public final String filePath;
    public final File sourceFile;
    public final File destFile;

    @Override
    public void run() {
        // runSubscribe is called before the null check, so the screen is restored even when no
        // archive path was produced.
        SearchActivity.runSubscribe(activity);
        String path = filePath;
        // A null path stops here, with no scan, no event, no list update and no toast.
        if (path == null) {
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new SearchMediaScanListener(activity));
        // Posts a CopyMoveEvent carrying the new path, so RxBus subscribers elsewhere can react to
        // the new file.
        RxBus.getInstance().post(new CopyMoveEvent(filePath));
        // Outside mode 1 the original files are deleted and their paths rescanned.
        if (activity.compressMode != 1) {
            // The result is kept so the source path is rescanned only if the file was actually
            // removed.
            boolean deleted = StorageUtils.deleteFile(sourceFile, activity);
            File destination = destFile;
            // destFile may be null. When it is present, it is deleted and rescanned on success,
            // independently of the source result.
            if (destination != null && StorageUtils.deleteFile(destination, activity)) {
                MediaScannerConnection.scanFile(activity, new String[]{destFile.getPath()}, null, new SearchDeletedFileScanListener(activity));
            }
            if (deleted) {
                MediaScannerConnection.scanFile(activity, new String[]{sourceFile.getPath()}, null, new MediaScanCompletedListener(activity));
            }
        }
        // The list entry is built from filePath, the archive itself, not from the inputs that may
        // have just been deleted.
        File file = new File(filePath);
        String mimeType = Utils.getMimeTypeFromFilePath(file.getPath());
        InternalStorageFilesModel model = new InternalStorageFilesModel();
        model.setFileName(file.getName());
        model.setFilePath(file.getPath());
        model.setFavorite(false);
        // isDirectory is false for a missing path, so such an entry is marked as a file.
        if (file.isDirectory()) {
            model.setDir(true);
        } else {
            model.setDir(false);
        }
        model.setCheckboxVisible(false);
        model.setSelected(false);
        model.setMineType(mimeType);
        // Always added to allFiles, but added to visibleFiles only while the search box is blank,
        // so a filtered view is left as it was.
        activity.allFiles.add(model);
        if (activity.binding.edtSearch.getText().toString().trim().length() == 0) {
            activity.visibleFiles.add(model);
        }
        // The adapter may not exist yet, hence the null check before refreshing.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, DocumentFavouriteUpdateEvent.toText((Object) ""), Toast.LENGTH_SHORT).show();
    }

    public SearchCompressDoneTask(SearchActivity activity_, String filePath_, File sourceFile_, File destFile_) {
        activity = activity_;
        filePath = filePath_;
        sourceFile = sourceFile_;
        destFile = destFile_;
    }
}
