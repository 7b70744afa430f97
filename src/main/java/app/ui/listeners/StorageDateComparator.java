/*
 * Orders storage file models by the last-modified time of the file at each model's path. By
 * default newer files come first, and setting reverse puts older files first. The date pattern
 * comes from AspectRatio.decodeString, and both timestamps are re-read from disk on every
 * comparison.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class StorageDateComparator
        implements Comparator<InternalStorageFilesModel> {
    public final StorageActivity activity;
    public final boolean reverse;

    @Override
    public int compare(InternalStorageFilesModel o1, InternalStorageFilesModel o2) {
        File file1 = new File(o1.getFilePath());
        File file2 = new File(o2.getFilePath());
        // A new formatter is built for each comparison, so no formatter state is shared between
        // calls.
        SimpleDateFormat format = new SimpleDateFormat(AspectRatio.decodeString(""));

        // Last-modified times are round-tripped through the format so only its fields are compared
        String date1Text = format.format(file1.lastModified());
        String date2Text = format.format(file2.lastModified());

        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(date1Text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The second timestamp is parsed only after the first one parsed successfully.
        if (d1 != null) {
            try {
                d2 = format.parse(date2Text);
            } catch (ParseException ignored) {
            }
        }

        // With reverse false, d2.compareTo(d1) puts later dates first. For example, if o1's file
        // was modified after o2's, d2 is earlier, the result is negative, and o1 sorts ahead.
        return !reverse ? d2.compareTo(d1) : d1.compareTo(d2);
    }

    public StorageDateComparator(StorageActivity activity, boolean reverse) {
        this.activity = activity;
        this.reverse = reverse;
    }
}
