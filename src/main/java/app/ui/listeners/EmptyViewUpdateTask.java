/*
 * Refreshes the apk activity's list screen through the host wrapper: it initialises the adapter,
 * dismisses the activity's dialog, then shows or hides the empty-state animation by document
 * count.
 */
package app.ui.listeners;

import android.view.View;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;

public final class EmptyViewUpdateTask implements Runnable {
  
  public final ApkActivityRunnable host;
  
  public EmptyViewUpdateTask(ApkActivityRunnable host) {
    this.host = host;
  }
  
  @Override
  public void run() {
    // Every step reaches the activity through host, which must be set; because views are touched,
    // this must run on the UI thread.
    apkActivity.runInitAdapter(this.host.apkActivity);
    this.host.apkActivity.dialog.dismiss();
    // An empty list shows the empty animation and otherwise hides it.
    if (this.host.apkActivity.documents.size() == 0) {
      this.host.apkActivity.binding.lottieEmpty.setVisibility(View.VISIBLE);
    } else {
      this.host.apkActivity.binding.lottieEmpty.setVisibility(View.GONE);
    } 
  }
}
