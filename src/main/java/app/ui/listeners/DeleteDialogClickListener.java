/*
 * Handles a tap that opens a delete-confirmation dialog on a video preview screen. The dialog is
 * built once and cached in the activity's dialog field, so later taps reuse it. Each tap shows the
 * dialog, loads a small native ad into its ad slot using a JSON object of pixel offsets, and then
 * sets the button handlers. Confirming deletes the file at the activity's videoUrl and closes the
 * activity, while cancelling only dismisses the dialog.
 */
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
        // Building only when the field is null keeps a single dialog per activity, and dismissing
        // does not clear the field, so the same instance returns on the next tap.
        if (activity.dialog == null) {
            activity.dialog = new Dialog(activity, R.style.CustomDialog95Percent);
            activity.dialog.setCancelable(true);
            activity.dialog.setCanceledOnTouchOutside(true);
            activity.dialog.setContentView(R.layout.dialog_delete);
            activity.dialog.getWindow().setGravity(Gravity.CENTER);
            activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        activity.dialog.show();

        // Ad setup failures are printed and swallowed, so the dialog's delete and cancel buttons
        // still get their listeners below.
        try {
            // Each value is a dimension resource converted to whole pixels by
            // getDimensionPixelOffset, so the offsets scale with screen density.
            JSONObject adConfig = new JSONObject();
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(DocumentCloseEvent.decodeString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            adConfig.put(PreferencesManager.decodeString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));

            activity.showNativeAd(activity.activityDBModel, null,
                    activity.dialog.findViewById(R.id.ad_small_native), R.drawable.ad_bg_round,
                    adConfig, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both listeners are set again on every tap, replacing the ones set on the same views by
        // earlier taps.
        activity.dialog.findViewById(R.id.tv_delete).setOnClickListener(view1 -> {
            try {
                File file = new File(activity.videoUrl);
                // The result of delete is not checked, so the activity finishes whether or not the
                // file was removed.
                file.delete();
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Only dismisses, so the cached dialog stays ready for the next tap.
        activity.dialog.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> activity.dialog.dismiss());
    }
}
