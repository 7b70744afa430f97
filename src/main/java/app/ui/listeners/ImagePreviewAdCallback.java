package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class ImagePreviewAdCallback implements AdsManager.InterstitialAdCallBack {
    public final CropImageTarget activity;

    public final String path;

    public ImagePreviewAdCallback(CropImageTarget activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(activity.host, EditActivity.class);
        intent.putExtra(AudioModel.decode(""), activity.host.adapter.get(activity.host.binding.viewPager.getCurrentItem())
                .getFilePath());
        intent.putExtra(OnBoardingPageModel.decode((Object) ""), this.path);
        safedkStartActivity(activity.host, intent);
    }

    // Starts the activity unless the intent is null.
    public static void safedkStartActivity(DisplayImageActivity displayImageActivity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        displayImageActivity.startActivity(intent);
    }
}
