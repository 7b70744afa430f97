/*
 * Receives favorite events from an Rx stream and passes each event's flag and path to
 * StorageActivity.addFavorite for the held activity.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;

import rx.functions.Action1;

public final class DisplayFavoriteAction implements Action1<DisplayFavoriteEvent> {
  public final StorageActivity activity;

  public DisplayFavoriteAction(StorageActivity activity) {
    this.activity = activity;
  }

  @Override public void call(DisplayFavoriteEvent event) {
    // Events whose path is null or empty are dropped, so favorites never change for them.
    if (event.getPath() != null && !event.getPath().equalsIgnoreCase("")) {
      StorageActivity.addFavorite(activity, event.isFavorite(), event.getPath());
    }
  }
}
