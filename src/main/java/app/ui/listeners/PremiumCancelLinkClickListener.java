/*
 * Opens the cancel link's target in the browser, using the premium activity as context and a
 * decoded string as the address.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.tm.adsmanager.utils.WebUtils;

public final class PremiumCancelLinkClickListener implements View.OnClickListener {

    public final PremiumActivity premiumActivity;

    public PremiumCancelLinkClickListener(PremiumActivity premiumActivity) {
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        // This WebUtils is the ads library's class, not the app's own WebUtils that
        // MainMoreAppLogoClickListener uses.
        WebUtils.openBrowser(this.premiumActivity, IOUtils.decryptString(""));
    }

}
