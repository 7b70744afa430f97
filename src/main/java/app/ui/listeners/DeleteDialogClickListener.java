package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;

import java.io.File;

import org.json.JSONObject;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public DeleteDialogClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.deleteDialog == null) {
            activity.deleteDialog = new Dialog(activity, R.style.CustomDialog95Percent);
            activity.deleteDialog.setCancelable(true);
            activity.deleteDialog.setCanceledOnTouchOutside(true);
            activity.deleteDialog.setContentView(R.layout.dialog_delete);
            activity.deleteDialog.getWindow().setGravity(Gravity.CENTER);
            activity.deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        activity.deleteDialog.show();

        try {
            JSONObject adConfig = new JSONObject();
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));

            activity.showNativeAd(activity.nativeAdId, null,
                    (RelativeLayout) activity.deleteDialog.findViewById(R.id.ad_small_native), R.drawable.ad_bg_round,
                    adConfig, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.deleteDialog.findViewById(R.id.tv_delete).setOnClickListener(view1 -> {
            try {
                File file = new File(activity.videoPath);
                file.delete();
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        activity.deleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> activity.deleteDialog.dismiss());
    }
}
