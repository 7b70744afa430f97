/*
 * Moves the crop-ratio selection in CropActivity to the tapped option and applies that option's
 * ratio to the crop view. Each option is a LinearLayout whose first child is an ImageView tagged
 * with an Integer index and whose second child is a TextView tagged with a RatioText.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RatioText;

public final class CropRatioClickListener implements View.OnClickListener {

    public final CropActivity activity;

    public CropRatioClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropActivity cropActivity = activity;
        // Deselects the previously selected option first, using the activity's remembered image
        // and text, so only one option shows as selected.
        CropActivity.applyRatioSelection(cropActivity, cropActivity.selectedRatioImage, CropActivity.getSelectedRatioText(activity), ((Integer) activity.selectedRatioImage.getTag()).intValue(), false);
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) linearLayout.getChildAt(1);
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);

        CropActivity.applyRatioSelection(activity, imageView, textView, ((Integer) imageView.getTag()).intValue(), true);
        activity.selectedRatioImage = imageView;
        CropActivity.setSelectedRatioIndex(activity, ((Integer) activity.selectedRatioImage.getTag()).intValue());
        CropActivity.setSelectedRatioText(activity, textView);
        RatioText ratioText = (RatioText) textView.getTag();
        // FREE turns off the fixed ratio and returns without setting an aspect; every other
        // RatioText supplies its own AspectRatio.
        if (ratioText == RatioText.FREE) {
            activity.binding.imgCropPath.setFixedAspectRatio(false);
            return;
        }
        AspectRatio aspectRatio = ratioText.getAspectRatio();
        // Both ratio values are cast to int, so any fractional part is dropped.
        activity.binding.imgCropPath.setAspectRatio((int) aspectRatio.getAspectX(), (int) aspectRatio.getAspectY());
    }
}
