/*
 * Finishes the edit screen with an OK result that carries the edited file's path. If that file
 * exists on disk, the handler also posts it on the RxBus as a one-item CopyMoveEvent for
 * subscribers to receive.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

import java.io.File;
import java.util.ArrayList;

public final class EditResultClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditResultClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The path is stored under the key returned by DisplayDeleteEvent.decode, so the code that
        // reads the result must use the same key.
        intent.putExtra(DisplayDeleteEvent.decode(""), EditActivity.getFileName(this.activity));
        ArrayList<File> editedFiles = new ArrayList<>();
        File file = new File(EditActivity.getFileName(this.activity));
        // The bus post happens only for an existing file; a missing file still gets the OK result
        // and the finish.
        if (file.exists()) {
            editedFiles.add(file);
            RxBus.getInstance().post(new CopyMoveEvent(editedFiles, 2, new ArrayList<String>()));
        }
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
