/*
 * Sorts storage file models largest file first, measuring each model's path with File.length on
 * every comparison.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

import java.io.File;
import java.util.Comparator;

public final class StorageFileSizeComparator
        implements Comparator<InternalStorageFilesModel> {
    public final StorageActivity activity;

    @Override
    public int compare(InternalStorageFilesModel o1, InternalStorageFilesModel o2) {
        // The operands are swapped so natural Long order yields descending size. For example, o1
        // of 10 bytes and o2 of 50 bytes gives 50.compareTo(10) > 0, which places o2 first.
        Long s1 = new File(o2.getFilePath()).length();
        Long s2 = new File(o1.getFilePath()).length();
        return s1.compareTo(s2);
    }

    public StorageFileSizeComparator(StorageActivity activity) {
        this.activity = activity;
    }
}
