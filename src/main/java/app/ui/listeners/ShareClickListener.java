/*
 * Opens a share chooser from MainActivity when a view is clicked. The intent's action, type,
 * subject and body come from decoded strings. The subject is the app name, and the body starts
 * with HTML text read from FirebasePreferences. startActivitySafely then launches the chooser.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.AppLanguage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.bytedance.R;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception thrown while building or starting the chooser, such as
        // ActivityNotFoundException, is caught and printed, so the click does not crash the
        // activity.
        try {
            Intent intent = new Intent(AppLanguage.decodeString(""));
            intent.setType(AspectRatio.decodeString(""));
            String subject = AppLanguage.decodeString("");
            String appName = this.activity.getString(R.string.app_name);
            intent.putExtra(subject, appName);
            String shareKey = AspectRatio.decodeString("");
            // Html.fromHtml parses the stored markup into styled text, and String.valueOf keeps
            // only its characters, dropping the styling.
            String htmlText = String.valueOf(Html.fromHtml(FirebasePreferences.getString(this.activity, shareKey)));
            String shareBody = new StringBuilder().insert(0, htmlText).append(AppLanguage.decodeString("")).append("").append(AspectRatio.decodeString("")).toString();
            String text = AppLanguage.decodeString("");
            intent.putExtra(text, shareBody);
            String chooserTitle = AspectRatio.decodeString("");
            Intent shareIntent = Intent.createChooser(intent, chooserTitle);
            startActivitySafely(this.activity, shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null intent is ignored; any other intent is started directly on the given activity.
     */
    public static void startActivitySafely(MainActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
