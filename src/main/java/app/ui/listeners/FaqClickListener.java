/*
 * Toggles the FAQ section on the settings screen. A visible section is collapsed here directly;
 * any other visibility state hands off to the activity's toggleSection.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;

public final class FaqClickListener
        implements View.OnClickListener {
    public final SettingsActivity activity;

    public FaqClickListener(
            final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        if (activity.binding.txtFaqs.getVisibility() ==
                View.VISIBLE) {
            activity.binding.txtFaqs.setVisibility(View.GONE);
            // Collapsing also sets the arrow icon's rotation back to 0 degrees.
            activity.binding.imgDropFaq.setRotation(0);
        } else {

            // This branch also covers INVISIBLE. The activity receives the section key produced by
            // the string decoder.
            activity.toggleSection(IOUtils.decryptString(""));
        }
    }
}
