/*
 * Opens a browser from SettingsActivity on click. The string it opens is read from
 * FirebasePreferences under a key decoded by PhotoHeader.decryptString.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;
import com.tm.adsmanager.preferences.FirebasePreferences;

/**
 * SettingsActivity 的点击监听器，用浏览器打开配置中保存的链接
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public PrivacyPolicyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The key is decoded and the value read again on each click, so a value newly saved to
        // FirebasePreferences takes effect on the next tap.
        WebUtils.openBrowser(activity, FirebasePreferences.getString(activity,PhotoHeader.decryptString("")));
    }
}
