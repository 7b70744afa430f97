/*
 * When the ad callback fires, builds an intent for FilterActivity that carries the edit activity's
 * file path and file name as extras, then starts it for a result with request code 200. The static
 * helper logs, returns early on a null intent, and otherwise calls startActivityForResult.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class FilterLaunchCallback implements AdsManager.InterstitialAdCallBack {
    public final EditFilterClickListener handler;

    @Override
    public final void onCallBack() {
        Intent intent = new Intent(this.handler.activity, FilterActivity.class);
        // Both extras are read from the edit activity when the callback fires, so they reflect its
        // current file.
        intent.putExtra(ImageDeleteEvent.decode((Object) ""), EditActivity.getFilePath(this.handler.activity));
        intent.putExtra(AppUtils.decode(""), EditActivity.getFileName(this.handler.activity));
        // The edit activity's result handling must check for the same request code, 200, to pick
        // up what the filter screen returns.
        startActivityForResultSafely(this.handler.activity, intent, 200);
    }

    public FilterLaunchCallback(EditFilterClickListener handler) {
        this.handler = handler;
    }

    // Logs the launch and skips it when no intent is given.
    public static void startActivityForResultSafely(EditActivity activity, Intent intent, int requestCode) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
