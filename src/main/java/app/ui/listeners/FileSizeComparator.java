/*
 * Orders storage entries by the size of the file at each entry's path, smallest first, reading
 * each length from the file system on every comparison.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

import java.io.File;
import java.util.Comparator;

// Sort the list of files by file size
public final class FileSizeComparator implements Comparator<InternalStorageFilesModel> {
    public final StorageActivity activity;

    public FileSizeComparator(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(InternalStorageFilesModel file1, InternalStorageFilesModel file2) {
        // File.length returns 0 for a missing path, so such entries sort together with empty
        // files.
        return Long.valueOf(new File(file1.getFilePath()).length()).compareTo(new File(file2.getFilePath()).length());
    }
}
