/*
 * Handles the keyboard search key on the storage screen's search field. On the search action it
 * logs the trimmed query, then either hides the keyboard and filters files by that query or shows
 * a short toast when the query is blank; other actions pass through untouched.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final StorageActivity activity;

    public SearchEditorActionListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // 3 is the IME search action
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.e(StorageUtils.decodeString(""), DocumentDeleteEvent.decodeValue((Object) "") + activity.binding.edtSearch.getText().toString().trim());
            // Text made only of spaces trims to empty and takes the toast branch; "  cat " is
            // trimmed to "cat" and searched.
            if (!activity.binding.edtSearch.getText().toString().trim().isEmpty() && activity.binding.edtSearch.getText().toString().trim().trim().length() != 0) {
                final String trim = activity.binding.edtSearch.getText().toString().trim().trim();
                // The keyboard is closed before filtering starts, so the results are not covered.
                activity.hideKeyboard(activity.binding.edtSearch);
                activity.filterFiles(trim);
            } else {
                Toast.makeText(activity, StorageUtils.decodeString(""), Toast.LENGTH_SHORT).show();
            }
            // The search action is consumed in both branches, even when only the toast was shown.
            return true;
        }
        // Returning false lets the field apply its default handling for any other action.
        return false;
    }
}
