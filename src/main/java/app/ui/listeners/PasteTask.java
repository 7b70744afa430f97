/*
 * Runs the UI steps after a paste finishes. It closes the progress dialog, resets the shared and
 * per-activity paste lists, hides the paste bar and shows a toast. Then, based on the activity's
 * source folder, it either posts a copy/move event and finishes the activity, or leaves selection
 * mode and reloads the current folder.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

import java.util.ArrayList;

public final class PasteTask implements Runnable {
   public final PasteScheduleTask worker;

   @Override
   public void run() {
      // The null check covers a dialog that was never created, and dismiss is called only while
      // the dialog is showing.
      if (worker.activity.progressDialog != null && worker.activity.progressDialog.isShowing()) {
         worker.activity.progressDialog.dismiss();
      }

      // Constant.pastList is static, so it is replaced with a new list here so no pending paste
      // items carry over.
      Constant.pastList = new ArrayList<>();
      worker.activity.pasteList = new ArrayList<>();
      worker.activity.binding.layoutPasOption.llPasteOption.setVisibility(View.GONE);
      Toast.makeText(worker.activity, ImageDeleteEvent.decode((Object) ""), Toast.LENGTH_SHORT).show();

      // The match is case-insensitive. On a match the event is posted with code 2 and the screen
      // closes instead of refreshing.
      if (worker.activity.sourceFolder.equalsIgnoreCase(BitmapUtils.decode(""))) {
         RxBus.getInstance().post(new CopyMoveEvent(worker.files, 2, worker.selectedFiles));
         worker.activity.finish();
      } else {
         StorageActivity.exitSelectionMode(worker.activity);
         worker.activity.fileList.clear();
         // The last entry of the path list is the folder now shown, so that folder is reloaded
         // into the cleared fileList.
         StorageActivity.loadFolder(worker.activity, (String) StorageActivity.getPathList(worker.activity).get(StorageActivity.getPathList(worker.activity).size() - 1));

         // A null or empty list after the reload shows the empty layout in place of the recycler
         // view.
         if (worker.activity.fileList == null || worker.activity.fileList.size() == 0) {
            worker.activity.binding.recyclerView.setVisibility(View.GONE);
            worker.activity.binding.llEmpty.setVisibility(View.VISIBLE);
         } else {
            worker.activity.binding.recyclerView.setVisibility(View.VISIBLE);
            worker.activity.binding.llEmpty.setVisibility(View.GONE);
         }
      }
   }

   public PasteTask(PasteScheduleTask worker) {
      this.worker = worker;
   }
}
