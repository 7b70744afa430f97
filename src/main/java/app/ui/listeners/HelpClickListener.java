/*
 * Toggles the help description section of a SettingsActivity: a click hides the text when it is
 * shown, and otherwise passes the decoded section key to the activity's toggleSection.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;

public final class HelpClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public HelpClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        // The visible case is handled here directly, without toggleSection: the text is hidden and
        // the drop arrow's rotation is reset to 0 degrees.
        if (activity.binding.txtHelpDescription.getVisibility() == View.VISIBLE) {
            activity.binding.txtHelpDescription.setVisibility(View.GONE);
            activity.binding.imgDropHelp.setRotation(0);
        } else {
            activity.toggleSection(DocumentSelectEvent.decode((Object) ""));
        }
    }
}
