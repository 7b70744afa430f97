/*
 * Sorts storage file models by file name alone, ignoring case, so the folders in their paths play
 * no part in the order.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<InternalStorageFilesModel> {
    public final StorageActivity storageActivity;

    public FileNameComparator(StorageActivity activity) {
        this.storageActivity = activity;
    }

    @Override
    public int compare(InternalStorageFilesModel file1, InternalStorageFilesModel file2) {
        // Only the part after the last separator is compared: "/b/Zeta.txt" sorts after
        // "/a/alpha.txt", and the same name in two folders compares as 0.
        return new File(file1.getFilePath()).getName().compareToIgnoreCase(new File(file2.getFilePath()).getName());
    }
}
