/*
 * Handles a click on the image preview's delete control by showing a confirmation dialog that the
 * preview activity keeps and reuses. Alongside the dialog it loads a small native ad, whose
 * spacing is passed as a JSON object of pixel sizes. Confirming deletes the file at the activity's
 * imagePath and closes the preview, while cancelling only dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImagePreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;

import java.io.File;

import org.json.JSONObject;

public final  class DeleteImagePreviewClickListener implements View.OnClickListener {

    public final ImagePreviewActivity activity;

    public DeleteImagePreviewClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built once and stored on the activity, so later clicks reuse it. Its
        // layout must hold the ad slot and the delete and cancel views looked up below.
        if (activity.dialog == null) {
            activity.dialog = new Dialog(activity, R.style.CustomDialog95Percent);
            activity.dialog.setCancelable(true);
            activity.dialog.setCanceledOnTouchOutside(true);
            activity.dialog.setContentView(R.layout.dialog_delete);
            activity.dialog.getWindow().setGravity(Gravity.CENTER);
            activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        activity.dialog.show();
        try {
            JSONObject jsonObj = new JSONObject();
            // Each value is an sdp dimension converted by getDimensionPixelOffset to a whole pixel
            // count. JSONObject.put replaces any earlier value stored under the same key.
            jsonObj.put(IOUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObj.put(AlbumPhoto.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            jsonObj.put(IOUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObj.put(AlbumPhoto.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObj.put(IOUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObj.put(AlbumPhoto.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObj.put(IOUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObj.put(AlbumPhoto.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            // A failure while building the spacing or showing the ad is caught and printed. The
            // delete and cancel buttons are still wired below either way.
            activity.showNativeAd(activity.activity, null,
                    activity.dialog.findViewById(R.id.ad_small_native),
                    R.drawable.ad_bg_round, jsonObj, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvDelete = activity.dialog.findViewById(R.id.tv_delete);
        // Both listeners are set again on every click, replacing the previous ones. finish runs
        // regardless of the boolean that File.delete returns.
        tvDelete.setOnClickListener(view -> {
            try {
                File file = new File(activity.imagePath);
                file.delete();
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        TextView tvCancel = activity.dialog.findViewById(R.id.tv_cancel);
        // Cancelling only dismisses the dialog, which stays stored on the activity for the next
        // click.
        tvCancel.setOnClickListener(view -> activity.dialog.dismiss());
    }

}
