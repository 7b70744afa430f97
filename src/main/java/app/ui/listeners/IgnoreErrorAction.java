/*
 * Supplies an Rx error handler for a StorageActivity whose call method does nothing, so any
 * Throwable passed to it is dropped.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

import rx.functions.Action1;

public final class IgnoreErrorAction implements Action1<Throwable> {
   public final StorageActivity activity;

   @Override
   public void call(Throwable e) {
   }

   public IgnoreErrorAction(StorageActivity activity) {
      this.activity = activity;
   }
}
