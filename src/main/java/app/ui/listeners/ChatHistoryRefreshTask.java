/*
 * A Runnable that, when the screen view model reports that a named activity exists, loads that
 * activity record onto the chat history activity, and then logs the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;

public final class ChatHistoryRefreshTask implements Runnable {

  public final ChatHistoryActivity activity;

  public ChatHistoryRefreshTask(ChatHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The record is only fetched when this existence check passes, so otherwise activityDBModel
    // keeps whatever value it already held.
    if (activity.screenViewModel.isActivityExist(DisplayFavoriteEvent.decode((Object) ""))) {
      activity.activityDBModel = activity.screenViewModel.getActivityByName(Common.decode(""));
    }
    Log.d(DisplayFavoriteEvent.decode((Object) ""), Common.decode("") + System.currentTimeMillis());
  }
}
