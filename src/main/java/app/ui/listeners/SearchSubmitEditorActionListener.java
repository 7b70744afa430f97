/*
 * Handles the keyboard's search action on the search field. It logs the typed text, then shows a
 * toast when the trimmed text is empty, or hides the keyboard and passes the trimmed keyword to
 * filterFiles.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.AppLanguage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumVideo;

public final class SearchSubmitEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchSubmitEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for any other editor action leaves that action to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }

        Log.e(AppLanguage.decode(""), new StringBuilder().insert(0, AlbumVideo.decryptString(""))
                .append(activity.binding.edtSearch.getText().toString().trim()).toString());

        // The text is trimmed before the check, so a field of only spaces counts as empty, while "
        // cat " becomes the keyword "cat".
        if (activity.binding.edtSearch.getText().toString().trim().isEmpty() || activity.binding.edtSearch.getText().toString().trim().trim().length() == 0) {
            Toast.makeText(this.activity, AppLanguage.decode(""), Toast.LENGTH_SHORT).show();
        } else {
            String keyword = activity.binding.edtSearch.getText().toString().trim().trim();

            // The keyboard is hidden before filtering starts.
            activity.hideKeyboard(activity.binding.edtSearch);
            activity.filterFiles(keyword);
        }
        // True marks the search action as consumed on both the toast path and the filter path.
        return true;
    }
}
