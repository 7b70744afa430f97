/*
 * Runnable that looks up an activity entry and a fragment entry in the fragment's registry, copies
 * each one it finds into the fragment's fields, and logs the run time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.StickerItem;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.ApkFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;

public final class ApkFragmentCheckTask implements Runnable {
    public final ApkFragment fragment;

    public ApkFragmentCheckTask(ApkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each lookup is guarded by its own existence check; when an entry is missing, the
        // matching field keeps whatever value it had before.
        if (this.fragment.registry.isActivityExist(StickerItem.decodeString(""))) {
            this.fragment.activityData = this.fragment.registry.getActivityByName(OnBoardingPageModel.decodeString((Object) ""));
        }
        if (this.fragment.registry.isFragmentExist(StickerItem.decodeString(""))) {
            this.fragment.fragmentData = this.fragment.registry.getFragmentByName(OnBoardingPageModel.decodeString((Object) ""));
        }
        Log.d(StickerItem.decodeString(""), new StringBuilder().insert(0, OnBoardingPageModel.decodeString((Object) "")).append(System.currentTimeMillis()).toString());
    }
}
