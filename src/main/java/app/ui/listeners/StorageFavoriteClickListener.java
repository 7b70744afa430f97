/*
 * Favorite button in the storage selection bar. With nothing selected it does nothing; otherwise
 * the visibility of the filled icon picks the action.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageFavoriteClickListener implements View.OnClickListener {
  public final StorageActivity activity;

  public StorageFavoriteClickListener(StorageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (activity.selectedCount == 0) return;
    // A visible filled icon sends the selection to deleteSelected, and a hidden one sends it to
    // openSelected.
    if (activity.binding.layoutSelect.ivFavFill.getVisibility() == View.VISIBLE) {
      StorageActivity.deleteSelected(activity);
    } else {
      StorageActivity.openSelected(activity);
    }
  }
}
