/*
 * Handles a broadcast by building a notification title from the intent's extras, then gives the
 * owning AllNotificationService the app's default shared preferences. When a boolean extra is set,
 * the title joins a string prefix, a decoded string and a second char sequence. Otherwise the
 * title comes from one char sequence and the prefix is empty. The prefix part is then made bold
 * and given a colour.
 */
package app.ui.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.AllNotificationService;

import java.util.Random;

public final class NotificationReceiver extends BroadcastReceiver {
    public final AllNotificationService service;

    public NotificationReceiver(AllNotificationService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getStringExtra(DocumentFiles.decryptString(""));
        String prefix;
        CharSequence title;
        // If the flag extra is absent, getBooleanExtra yields false, so the else branch runs.
        if (intent.getBooleanExtra(DocumentFavouriteUpdateEvent.decodeString((Object) ""), false)) {
            prefix = intent.getStringExtra(DocumentFiles.decryptString(""));
            title = new StringBuilder().insert(0, prefix).append(DocumentFavouriteUpdateEvent.decodeString((Object) "")).append((Object) intent.getCharSequenceExtra(DocumentFiles.decryptString(""))).toString();
        } else {
            title = intent.getCharSequenceExtra(DocumentFavouriteUpdateEvent.decodeString((Object) ""));
            // With an empty prefix, both spans below run from 0 to 0 and cover no characters.
            prefix = "";
        }
        intent.getStringExtra(DocumentFiles.decryptString(""));
        intent.getStringExtra(DocumentFavouriteUpdateEvent.decodeString((Object) ""));
        intent.getStringExtra(DocumentFiles.decryptString(""));
        String.valueOf(intent.getIntExtra(DocumentFavouriteUpdateEvent.decodeString((Object) ""), 1));
        intent.getByteArrayExtra(DocumentFiles.decryptString(""));
        intent.getBooleanExtra(DocumentFavouriteUpdateEvent.decodeString((Object) ""), false);
        Long.valueOf(intent.getLongExtra(DocumentFiles.decryptString(""), System.currentTimeMillis()));
        // Prefix shown in bold with a random colour
        SpannableString generatedTitle = new SpannableString(title);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // take the style. The range is 0 to prefix.length(), so a prefix of "Ann" covers indexes 0
        // to 2.
        generatedTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), 33);
        Random random = new Random();
        // Each channel is nextInt(256), a value from 0 to 255, and alpha is fixed at 255, so the
        // colour is opaque and differs from one broadcast to the next.
        generatedTitle.setSpan(new ForegroundColorSpan(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))), 0, prefix.length(), 33);
        // This runs on every broadcast and replaces the service's secondValue with the default
        // preferences of its application context.
        this.service.secondValue = PreferenceManager.getDefaultSharedPreferences(this.service.getApplicationContext());
    }
}
