package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<InternalStorageFilesModel> {
    public final StorageActivity storageActivity;

    public FileNameComparator(StorageActivity storageActivity2) {
        this.storageActivity = storageActivity2;
    }

    @Override
    public int compare(InternalStorageFilesModel internalStorageFilesModel, InternalStorageFilesModel internalStorageFilesModel2) {
        return new File(internalStorageFilesModel.getFilePath()).getName().compareToIgnoreCase(new File(internalStorageFilesModel2.getFilePath()).getName());
    }
}
