package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImagePreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

/**
 * Interstitial ad callback in the {@link ImageActivity} that opens the {@link ImagePreviewActivity}.
 */
public final class ImagePreviewCallback implements AdsManager.InterstitialAdCallBack {
    /**
     * A reference to the parent activity.
     */
    public final ImageActivity activity;

    /**
     * The value passed as an extra to the {@link ImagePreviewActivity}.
     */
    public final String imagePath;

    public ImagePreviewCallback(ImageActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    /**
     * Callback method that is called when the ad flow is done.
     */
    @Override
    public void onCallBack() {
        // Create an intent to launch the ImagePreviewActivity and pass the image path as an extra.
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(AspectRatio.decodeString(""), imagePath);
        safedk_ImageActivity_startActivity_f17877567cce41caa0c58e95134a6c93(activity, intent);
    }

    /**
     * Wrapper method for starting an activity safely.
     *
     * @param activity The activity that is starting another activity.
     * @param intent The intent to start the new activity.
     */
    public static void safedk_ImageActivity_startActivity_f17877567cce41caa0c58e95134a6c93(ImageActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ImageActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
