/*
 * Runs after a paste finishes. It clears the global and activity paste lists and posts a
 * CopyMoveEvent on the RxBus with the refresh's list. It then either closes the activity or
 * schedules a follow-up task 50 ms later. The choice depends on whether the activity's source
 * folder matches, ignoring case, a string from RectUtil.decryptString.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.RectUtil;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

import java.util.ArrayList;

public final class ClipboardClearTask implements Runnable {

    public final StorageDelayedRefresh delayedRefresh;

    public ClipboardClearTask(StorageDelayedRefresh delayedRefresh) {
        this.delayedRefresh = delayedRefresh;
    }

    @Override
    public void run() {
        Constant.pastList = new ArrayList<>();
        delayedRefresh.activity.pasteList = new ArrayList<>();
        RxBus.getInstance().post(
                new CopyMoveEvent(delayedRefresh.arrayList, 1, new ArrayList<String>()));
        // On a match, the progress dialog is dismissed if it is showing, the paste options bar is
        // hidden, a toast is shown and the activity is finished.
        if (delayedRefresh.activity.sourceFolder.equalsIgnoreCase(RectUtil.decryptString(""))) {
            if (delayedRefresh.activity.progressDialog != null
                    && delayedRefresh.activity.progressDialog.isShowing()) {
                delayedRefresh.activity.progressDialog.dismiss();
            }
            delayedRefresh.activity.binding.layoutPasOption.llPasteOption.setVisibility(View.GONE);
            Toast.makeText(delayedRefresh.activity, NameModel.decryptString(""), Toast.LENGTH_SHORT).show();
            delayedRefresh.activity.finish();
        } else {
            // The handler is bound to the calling thread's looper, so the follow-up
            // DelayedClipboardTask runs on that same thread.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new DelayedClipboardTask(this), 50L);
        }
    }
}
