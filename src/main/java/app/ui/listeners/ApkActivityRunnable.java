/*
 * Calls findDocuments on whatever thread runs this task, stores the result in the activity's
 * documents field, then queues an EmptyViewUpdateTask on the UI thread.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;

public final class ApkActivityRunnable implements Runnable {
   public final apkActivity apkActivity;

   public ApkActivityRunnable(apkActivity activity) {
      this.apkActivity = activity;
   }

   @Override
   public void run() {
      apkActivity activity = this.apkActivity;
      activity.documents = activity.findDocuments();
      // Posted only after documents is assigned, so the queued task sees the new list.
      this.apkActivity.runOnUiThread(new EmptyViewUpdateTask(this));
   }
}
