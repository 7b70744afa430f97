/*
 * Resets the storage screen's search. It empties the search box, hides the clear icon and reloads
 * the items, then runs the activity's keyboard-hidden handling when the keyboard is not taking
 * input.
 */
package app.ui.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;

public final class StorageClearClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageClearClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.binding.edtSearch.getText().clear();
        this.activity.binding.ivClear.setVisibility(View.GONE);
        StorageActivity.reloadItems(this.activity);
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Matrix3.decodeString(""));
        // When the keyboard is still accepting text, the keyboard-hidden handling is not run.
        if (!inputMethodManager.isAcceptingText()) {
            StorageActivity.onKeyboardHidden(this.activity);
        }
    }
}
