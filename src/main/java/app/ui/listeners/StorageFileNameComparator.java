/*
 * Orders storage file models by the file-name part of each path, ignoring case, with directories
 * playing no part.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

import java.io.File;
import java.util.Comparator;

public final class StorageFileNameComparator implements Comparator<InternalStorageFilesModel> {

    public final StorageActivity storageActivity;

    public StorageFileNameComparator(StorageActivity storageActivity) {
        this.storageActivity = storageActivity;
    }

    @Override
    public final int compare(InternalStorageFilesModel _internalStorageFilesModel, InternalStorageFilesModel internalStorageFilesModel_) {
        // The arguments are swapped, so the order is descending: comparing "a.txt" with "B.txt"
        // yields "B.txt".compareToIgnoreCase("a.txt") > 0, placing B first.
        return new File(internalStorageFilesModel_.getFilePath()).getName().compareToIgnoreCase(new File(_internalStorageFilesModel.getFilePath()).getName());
    }
}
