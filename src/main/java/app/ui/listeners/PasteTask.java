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
   public final PasteWorker worker;

   @Override
   public void run() {
      if (worker.activity.loadingDialog != null && worker.activity.loadingDialog.isShowing()) {
         worker.activity.loadingDialog.dismiss();
      }

      Constant.pastList = new ArrayList<>();
      worker.activity.pasteList = new ArrayList<>();
      worker.activity.binding.layoutPasOption.llPasteOption.setVisibility(View.GONE);
      Toast.makeText(worker.activity, ImageDeleteEvent.decode((Object) ""), Toast.LENGTH_SHORT).show();

      if (worker.activity.pastePath.equalsIgnoreCase(BitmapUtils.decode(""))) {
         RxBus.getInstance().post(new CopyMoveEvent(worker.pasteSource, 2, worker.pasteDestination));
         worker.activity.finish();
      } else {
         StorageActivity.showPasteTarget(worker.activity);
         worker.activity.fileList.clear();
         StorageActivity.putPasteItem(worker.activity, (String) StorageActivity.getPasteMap(worker.activity).get(StorageActivity.getPasteMap(worker.activity).size() - 1));

         if (worker.activity.fileList == null || worker.activity.fileList.size() == 0) {
            worker.activity.binding.recyclerView.setVisibility(View.GONE);
            worker.activity.binding.llEmpty.setVisibility(View.VISIBLE);
         } else {
            worker.activity.binding.recyclerView.setVisibility(View.VISIBLE);
            worker.activity.binding.llEmpty.setVisibility(View.GONE);
         }
      }
   }

   public PasteTask(PasteWorker worker) {
      this.worker = worker;
   }
}
