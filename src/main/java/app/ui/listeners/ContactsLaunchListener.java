/*
 * Handles a click by building an intent aimed at the system contacts content URI, with its action
 * string taken from PreferencesManager.decode, and starting it from the contact activity through a
 * static helper that writes a fixed trace line first.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.safedk.android.utils.Logger;

public final class ContactsLaunchListener implements View.OnClickListener {

  public final ContactActivity activity;

  public ContactsLaunchListener(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent contactIntent = new Intent(PreferencesManager.decode(""),
        ContactsContract.Contacts.CONTENT_URI);
    startActivityWithLog(activity, contactIntent);
  }

  // Logs the launch, then starts the intent only if one was given.
  public static void startActivityWithLog(ContactActivity activity, Intent intent) {
    // This line is written before the null check, so a null intent is still traced.
    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ContactActivity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    // If no installed app handles the intent, Android's startActivity throws, and nothing here
    // catches that exception.
    activity.startActivity(intent);
  }
}
