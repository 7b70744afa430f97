/*
 * Shares the app from the settings screen. It builds an intent whose action, type and extra keys
 * come from decoded strings, adds the app name and a message, and opens the intent inside a system
 * chooser. The message is a Firebase preference value rendered from HTML, followed by fixed
 * decoded text. Any exception while building or launching is printed, and the click then ends
 * without further action.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.bytedance.R;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class SettingsShareAppClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsShareAppClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Matrix3.decodeString(""));
            intent.setType(RenameEvent.decode(""));
            intent.putExtra(Matrix3.decodeString(""), this.activity.getString(R.string.app_name));
            // Html.fromHtml turns the stored markup into styled text, and String.valueOf flattens
            // it to a plain string for the extra.
            String message = String.valueOf(Html.fromHtml(FirebasePreferences.getString(this.activity, RenameEvent.decode(""))));
            String shareText = new StringBuilder().insert(0, message)
                    .append(Matrix3.decodeString(""))
                    .append("")
                    .append(RenameEvent.decode("")).toString();
            intent.putExtra(Matrix3.decodeString(""), shareText);
            // createChooser makes the user pick the target app on each share.
            startActivitySafely(this.activity, Intent.createChooser(intent, RenameEvent.decode("")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(SettingsActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
