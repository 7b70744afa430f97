/*
 * Sends the user to rate the app. A URI is built from a decoded prefix plus this app's package
 * name, wrapped in an Intent, and launched through startActivitySafely. If nothing on the device
 * can handle the Intent, a long toast is shown instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.safedk.android.utils.Logger;

public final class MainRateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The package name is read from the running activity, so the link always carries the
        // installed app's own package id.
        Uri uri = Uri.parse(new StringBuilder().insert(0, DecodeUtils.decode("")).append(this.activity.getPackageName()).toString());
        Intent intent = new Intent(DocumentSelectEvent.decode((Object) ""), uri);
        try {
            startActivitySafely(this.activity, intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, DecodeUtils.decode(""), Toast.LENGTH_LONG).show();
        }
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(MainActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
