/*
 * Toggles the contact section on the settings screen. A visible description is hidden and its drop
 * arrow is reset to no rotation; otherwise the activity's toggleSection is called with a decoded
 * section key.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;

public final class SettingsContactClickListener
        implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        if (this.activity.binding.txtContactDescription.getVisibility() == View.VISIBLE) {
            this.activity.binding.txtContactDescription.setVisibility(View.GONE);
            // Rotation 0 is the collapsed arrow position.
            this.activity.binding.imgDropContact.setRotation(0.0f);
        } else {
            this.activity.toggleSection(DocumentFiles.decryptString(""));
        }
    }

    public SettingsContactClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
