/*
 * Collapses or expands the About description on the settings screen when its row is tapped,
 * reading the current state straight from the view's visibility.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;

public final class AboutDescriptionToggle implements View.OnClickListener {

    public final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        if (activity.binding.txtAboutDescription.getVisibility() == View.VISIBLE) {
            activity.binding.txtAboutDescription.setVisibility(View.GONE);
            activity.binding.imgDropAbout.setRotation(0.0f);
        } else {
            // Expanding is delegated to the activity's toggleSection, passed a decrypted string,
            // rather than done here.
            activity.toggleSection(ContactEntity.decryptString(""));
        }
    }

    public AboutDescriptionToggle(SettingsActivity activity) {
        this.activity = activity;
    }
}
